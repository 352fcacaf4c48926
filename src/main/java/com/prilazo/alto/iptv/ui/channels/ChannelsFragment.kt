/*
 * Shows the channels of the navigation-argument model in a grid under a logo and header texts. The
 * view model's channel list feeds the adapter, and the adapter holds the same view model. A timer
 * started in onViewCreated rebinds the header from HeaderInfo and is cancelled in onDestroyView.
 * Player commands go to the VLC launcher; other commands go to the base fragment.
 */
package com.prilazo.alto.iptv.ui.channels

import adapter.ChannelsAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.channels.ChannelsFragmentArgs
import com.prilazo.alto.iptv.R
import com.prilazo.alto.iptv.arch.controller.BaseViewModel
import com.prilazo.alto.iptv.arch.component.timer.CoroutineTimerTask
import com.prilazo.alto.iptv.arch.ui.fragment.BaseFragment
import app.databinding.ChannelsBaseBinding
import header.HeaderInfo
import kotlin.time.Duration.Companion.seconds
import app.launcher.VlcPlayerLauncher
import app.nav.model.NavigationEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import command.Command
import util.loadImage

class ChannelsFragment : BaseFragment<ChannelsBaseBinding>(R.layout.fragment_channels) {

    private val navArgs by navArgs<ChannelsFragmentArgs>()
    private val headerInfo by inject<HeaderInfo>()
    private val playerLauncher by inject<VlcPlayerLauncher> { parametersOf(activity) }
    /**
     * The view model is built with the navigation model and the fragment's context, so it needs an
     * attached fragment at first access.
     */
    private val viewModel: ChannelsViewModel by viewModel { parametersOf(navArgs.model, requireContext()) }
    override val contentVM: BaseViewModel
        get() = viewModel
    val channelsAdapter by lazy { ChannelsAdapter(viewModel) }

    private var refreshTimer: CoroutineTimerTask? = null

    override fun onPostViewCreated() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so each recreated
        // view observes once.
        viewModel.channelsList.observe(viewLifecycleOwner) { channelsAdapter.submitList(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val logoUrl = navArgs.model.logo

        // A null or blank logo URL shows the bundled customer logo; otherwise the image is loaded
        // from the URL.
        if (logoUrl.isNullOrBlank()) {
            binding.logo.visibility = View.VISIBLE
            binding.logo.setImageResource(R.drawable.ic_customer_logo)
        } else {
            binding.logo.loadImage(logoUrl)
            binding.logo.visibility = View.VISIBLE
        }

        bindHeader()

        binding.apply {
            // Four columns per row.
            channelList.layoutManager = GridLayoutManager(channelList.context, 4)
            channelList.adapter = channelsAdapter
        }

        // Periodically refreshes the header texts
        refreshTimer?.cancel()
        // Any previous timer is cancelled first, so repeated view creation leaves only one timer
        // rebinding the header.
        refreshTimer = CoroutineTimerTask(
            60.seconds,
            60.seconds,
            launcher,
            { bindHeader() }
        )
        refreshTimer?.start()
    }

    private fun bindHeader() {
        binding.title.text = headerInfo.title
        binding.subtitle.text = headerInfo.subtitle
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling here stops the timer from calling bindHeader after the view and its binding
        // are gone.
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun navigateByFeature(command: NavigationEvent.Result) {
        // Only PlayerCommand is handled locally; its uri, extra schemes and JSON become launch
        // parameters.
        if (command is Command.PlayerCommand) {
            val params = playerLauncher.buildParams(command.uri, command.extraSchemes, command.json)
            playerLauncher.launchPlayer(params)
        } else {
            super.navigateByFeature(command)
        }
    }
}
