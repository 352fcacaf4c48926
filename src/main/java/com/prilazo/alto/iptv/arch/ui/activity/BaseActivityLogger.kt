package com.prilazo.alto.iptv.arch.ui.activity

import androidx.databinding.ViewDataBinding
import logfactory.LogFactory

class BaseActivityLogger<out VB : ViewDataBinding>(
    private val activity: BaseActivity<VB>
) : () -> Any {

    /**
     * Typed as Any; each call asks LogFactory for a logger.
     */
    override fun invoke(): Any = LogFactory.createLogger(activity)
}
