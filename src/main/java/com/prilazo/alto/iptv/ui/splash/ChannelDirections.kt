/*
 * Navigation action that passes one ChannelModel to its destination, which must read it back from
 * the bundle under the key "model".
 */
package com.prilazo.alto.iptv.ui.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prilazo.alto.iptv.R
import com.prilazo.alto.iptv.ui.channels.model.ChannelModel

/**
 * The navigation from the splash screen to the channels screen, with its argument model.
 */
data class ChannelDirections(val model: ChannelModel) : NavDirections {
    override val actionId: Int = R.id.actionSplashToChannels

    /**
     * A new Bundle is built on every read of arguments, so callers never share one.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("model", model) }
}
