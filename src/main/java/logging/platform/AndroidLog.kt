/*
 * Sink.log appends the throwable's stack trace after a newline and passes the text to logSink
 * under TAG. logSink is read on every call, so a replacement takes effect at once.
 */
package logging.platform

import android.util.Log
import app.logging.LogSink

/**
 * Where AndroidLogWriter's records go: android.util.Log, and whatever LoggerStarter adds to logSink.
 */
object AndroidLog {
    const val TAG = "AltoIptv"

    @JvmField
    var logSink: LogSink = LogSink { priority, tag, message -> Log.println(priority, tag, message) }

    lateinit var sink: Sink

    @JvmStatic
    fun init() {
        // The guard makes init safe to call again; reading sink before init throws.
        if (!::sink.isInitialized) sink = Sink()
    }

    class Sink {
        fun log(priority: Int, message: String, throwable: Throwable?) =
            logSink.log(priority, TAG, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
    }
}
