/*
 * Builds a new DefaultCoroutineLauncher on the activity's lifecycleScope with no failure callback,
 * so its coroutines are cancelled when the activity is destroyed.
 */
package com.prilazo.alto.iptv.arch.ui.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.prilazo.alto.iptv.arch.coroutine.impl.DefaultCoroutineLauncher
import launcher.CoroutineLauncher

class BaseActivityLauncher<out VB : ViewDataBinding>(
    private val activity: BaseActivity<VB>
) : () -> CoroutineLauncher {

    override fun invoke() = DefaultCoroutineLauncher(activity.lifecycleScope, null)
}
