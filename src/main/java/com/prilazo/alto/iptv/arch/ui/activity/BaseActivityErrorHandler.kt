/*
 * Creates a new DefaultErrorHandler for the given activity on every call, so callers that want one
 * instance must keep it.
 */
package com.prilazo.alto.iptv.arch.ui.activity

import androidx.databinding.ViewDataBinding
import com.prilazo.alto.iptv.arch.component.error.DefaultErrorHandler

class BaseActivityErrorHandler<out VB : ViewDataBinding>(
    private val activity: BaseActivity<VB>
) : () -> DefaultErrorHandler {

    override fun invoke() = DefaultErrorHandler(activity)
}
