/*
 * Wraps an activity as a function, so it can be passed where Koin expects a lambda that gives
 * parameters. Each call asks loggerParameters for a new holder built for that activity.
 */
package com.prilazo.alto.iptv.arch.ui.activity

import androidx.databinding.ViewDataBinding
import injection.loggerParameters
import org.koin.core.parameter.ParametersHolder

class BaseActivityLoggerParameters<out VB : ViewDataBinding>(
    private val activity: BaseActivity<VB>
) : () -> ParametersHolder {

    /**
     * The parameters of the activity's injected logger; each call builds them anew.
     */
    override fun invoke(): ParametersHolder = loggerParameters(activity)
}
