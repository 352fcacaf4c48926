package com.prilazo.alto.iptv.arch.ui.activity

import androidx.databinding.ViewDataBinding
import app.navigation.NavCommandHandler

class BaseActivityRouter<out VB : ViewDataBinding>(
    private val activity: BaseActivity<VB>
) : () -> NavCommandHandler {

    /**
     * Reads navController and the logger at call time, not at construction.
     */
    override fun invoke() = NavCommandHandler(activity.navController, activity.getLogger())
}
