/*
 * Shows the splash screen and observes the view model's version once the view is ready. A player
 * command becomes launch parameters for the VLC launcher, and a short pause later the splash is
 * dismissed. The base class handles every other navigation event.
 */
package com.prilazo.alto.iptv.ui.splash

import app.databinding.LayoutTextBinding
import app.launcher.VlcPlayerLauncher
import app.nav.model.NavigationEvent
import command.Command
import app.ui.observer.FragmentObserver
import com.prilazo.alto.iptv.R
import com.prilazo.alto.iptv.arch.controller.BaseViewModel
import com.prilazo.alto.iptv.arch.ui.fragment.BaseFragment
import kotlinx.coroutines.delay
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SplashFragment : BaseFragment<LayoutTextBinding>(R.layout.fragment_splash) {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * Built once, under a lock, from the fragment's context; requireContext throws if the fragment
     * is detached.
     */
    private val playerLauncher: VlcPlayerLauncher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get { parametersOf(requireContext()) }
    }

    private val viewModel by viewModel<SplashViewModel> {
        parametersOf(requireActivity())
    }

    override val contentVM: BaseViewModel
        get() = viewModel

    override fun navigateByFeature(command: NavigationEvent.Result) {
        when (command) {

            is Command.PlayerCommand -> {
                playerLauncher
                    .buildParams(command.uri, command.extraSchemes, command.json)
                    .let(playerLauncher::launchPlayer)

                // Dismissal runs 300 ms after the player launch request, on the base class's
                // launcher.
                launcher.launch {
                    delay(300L)
                    handleCommand(NavigationEvent.Dismiss.INSTANCE)
                }
            }

            else -> super.navigateByFeature(command)
        }
    }

    override fun onPostViewCreated() {
        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.version.observe(viewLifecycleOwner, FragmentObserver(this, 1))
    }
}
