package logging

import android.content.Context
import app.logging.CompositeLogSink
import logging.platform.AndroidLog

/**
 * Sets logging up at start: every record goes to the Android log.
 */
class LoggerStarter(context: Context) {
    init {
        AndroidLog.logSink = CompositeLogSink(AndroidLog.logSink)
    }
}
