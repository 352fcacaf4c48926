/*
 * Splash view model that waits for a network connection, fetches the profile and routes by its
 * channel type. The constructor starts network-state collection, and onConnected runs
 * fetchProfile. A failure goes to handleFailure; a Single channel is serialized to JSON and sent
 * as a player command; a Channels list becomes a ChannelModel of installed OTT apps and a
 * navigation action. Every command passes through the dispatchCommand override, which hands it to
 * the base dispatcher on the main thread.
 */
package com.prilazo.alto.iptv.ui.splash

import androidx.lifecycle.MutableLiveData
import com.prilazo.alto.iptv.arch.controller.BaseViewModel
import com.prilazo.alto.iptv.domain.common.entities.getOrElse
import com.prilazo.alto.iptv.domain.entities.ProfileData
import com.prilazo.alto.iptv.domain.entities.iptv.Channel
import com.prilazo.alto.iptv.domain.entities.iptv.ChannelParams
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo
import com.prilazo.alto.iptv.domain.usecase.ChannelToJsonUseCase
import com.prilazo.alto.iptv.ui.channels.model.ChannelModel
import app.nav.model.NavigationAction
import app.nav.model.NavigationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import com.prilazo.alto.iptv.domain.common.entities.Either
import command.Command
import network.ConnectionState
import app.launcher.ContextLauncher
import appfetcher.ApplicationFetcher
import repository.ProfileRepository

class SplashViewModel constructor(
    val contextLauncher: ContextLauncher,
    val applicationFetcher: ApplicationFetcher,
) : BaseViewModel() {

    /**
     * Resolved through Koin on first access, not at construction.
     */
    val profileRepository by inject<ProfileRepository>()

    val channelToJsonUseCase by inject<ChannelToJsonUseCase>()

    /**
     * Holds a fixed string, created on first read.
     */
    val version by lazy { MutableLiveData("1.5.3") }

    init {
        // Profile loading depends on connection callbacks, so collection must start as soon as the
        // view model exists.
        collectNetworkState()
    }

    private suspend fun fetchProfile() {
        when (val result = profileRepository.fetchProfileData()) {
            is Either.Left -> handleFailure(result.value)
            is Either.Right -> handleProfile(result.value)
        }
    }

    /**
     * A failed serialization yields an empty JSON string, but the player command is still sent
     * with the channel's url and scheme.
     */
    private suspend fun navigateToPlayer(channel: Channel.Single) = with(channel) {
        val json = channelToJsonUseCase.execute(ChannelParams(this)).getOrElse("")
        dispatchCommand(Command.PlayerCommand(json, this.channelInfo.url, this.scheme))
    }

    private suspend fun handleProfile(data: ProfileData) {
        val channel = data.channel
        // Any other channel kind falls to else and dispatches nothing.
        when (channel) {
            is Channel.Single -> navigateToPlayer(channel)
            is Channel.Channels -> {
                // Empty strings become null, so the model gets no value instead of "".
                val logoUrl: String? = data.logoUrl.ifEmpty { null }
                val defaultChannelId: String? = data.defaultChannelId.ifEmpty { null }
                // Only OTT apps that are installed on the device are listed
                val apps = data.ottApps.mapNotNull {
                    // Apps that getApplicationInfo does not find are dropped: if three apps are
                    // listed and one is installed, the list holds one entry.
                    applicationFetcher.getApplicationInfo(it.packageName)?.run {
                        ChannelsInfo(this.packageID, name, it.packageName, url = "",
                            isApp = true, activityName = activityName)
                    }
                }
                val model = ChannelModel(channel, logoUrl, defaultChannelId, apps)
                val action = ChannelDirections(model)
                dispatchCommand(NavigationAction.Navigate(action))
            }
            else -> Unit
        }
    }

    /**
     * Each call fetches the profile again.
     */
    override suspend fun onConnected() = fetchProfile()

    override suspend fun onDisconnected(state: ConnectionState?) = super.onDisconnected(state)

    override fun dispatchCommand(command: NavigationEvent) {
        launch {
            // Switches to Main whatever thread the suspend handlers were running on.
            withContext(Dispatchers.Main) {
                super.dispatchCommand(command)
            }
        }
    }
}
