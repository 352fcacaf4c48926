/*
 * Keeps the list for the channels screen, OTT entries first and then the model's channels, and
 * handles presses on it. App entries start that app's launcher activity through the context held
 * by appLauncher. Other entries become a JSON of the channel set, which is sent to the player as a
 * command. On construction, a non-blank default id that matches a channel is pressed at once.
 */
package com.prilazo.alto.iptv.ui.channels

import android.content.ComponentName
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import app.launcher.ScopeContext

import listener.ChannelListener

import com.prilazo.alto.iptv.arch.controller.BaseViewModel
import com.prilazo.alto.iptv.domain.common.entities.getOrElse
import com.prilazo.alto.iptv.domain.entities.iptv.ChannelParams
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo
import com.prilazo.alto.iptv.domain.usecase.ChannelToJsonUseCase
import com.prilazo.alto.iptv.ui.channels.model.ChannelModel

import android.content.Context
import network.ConnectionState
import command.Command

import org.koin.core.component.inject

class ChannelsViewModel(private val channelModel: ChannelModel,
                                                 private val appLauncher: ScopeContext) : BaseViewModel(),
    ChannelListener {
    private val channelToJsonUseCase: ChannelToJsonUseCase by inject()

    val channelsList: MutableLiveData<List<ChannelsInfo>> by lazy {
        MutableLiveData(channelModel.ottList + channelModel.channels.list)
    }

    override suspend fun onConnected() {

    }

    init {
        // Open the default channel right away, if one is configured
        channelModel.defaultChannelId?.takeIf { it.isNotBlank()}?.let { id ->
            channelModel.channels.list.find {
                it.id == id
            }?.let { channel ->
                onInfoPressed(channel)
            }
        }
    }

    private suspend fun showPlayer(selectedChannel: ChannelsInfo) {
        dispatchCommand(
            Command.PlayerCommand(channelToJsonUseCase.execute(
                ChannelParams(channelModel.channels.copy(list = channelModel.channels.list.map { it.copy() }.onEach { if (it.id == selectedChannel.id) it.select = true }))
            ).getOrElse(""), uri = selectedChannel.url, extraSchemes = channelModel.channels.scheme)
        )
    }

    override suspend fun onDisconnected(state: ConnectionState?) {
        super.onDisconnected(state)
    }

    override fun onInfoPressed(channelsInfo: ChannelsInfo) {
        launch {
            if (channelsInfo.isApp) {
                // Remember the package and activity of the app to launch
                appLauncher.owner = channelsInfo.id
                appLauncher.parameters = channelsInfo.activityName

                try {
                    // Null values, a scope that is not a Context, or a missing activity all throw
                    // inside this try and are swallowed.
                    val componentName = ComponentName(appLauncher.owner as String, appLauncher.parameters as String)
                    (appLauncher.scope as Context).startActivity(
                        Intent(Intent.ACTION_MAIN).apply {
                            addCategory(Intent.CATEGORY_LAUNCHER)
                            // NEW_TASK lets the start work from a non-Activity context.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                            component = componentName
                        }
                    )
                } catch (e: Exception) {
                    // Launch failures are ignored
                }
            } else {
                showPlayer(channelsInfo)
            }
        }
    }

}
