package com.prilazo.alto.iptv.component.initialization.coil

import android.content.Context
import app.util.CommonUtils

/**
 * Sets the app's image loader factory (see CommonUtils(Context)) for the first image load.
 */
class CoilStarter(context: Context) : CommonUtils(context)
