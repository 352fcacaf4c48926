/*
 * Keeps context.applicationContext rather than the context passed in, so holding a starter ties
 * nothing to a shorter-lived component.
 */
package alto

import android.content.Context

/**
 * The value that AltoInitializer gives App Startup: the application context it started with.
 */
class AltoStarter(context: Context) {
    val context: Context = context.applicationContext
}
