/*
 * Supplies the activity's binding root view, reading the binding on each call rather than at
 * construction.
 */
package com.prilazo.alto.iptv.arch.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding

class BaseActivityAnchorView<out VB : ViewDataBinding>(
    private val activity: BaseActivity<VB>
) : () -> View {

    override fun invoke(): View = activity.binding.root
}
