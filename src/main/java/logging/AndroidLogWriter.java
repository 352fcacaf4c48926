/*
 * Forwards log calls to the Android log sink, mapping each of the four known levels to the
 * matching android.util.Log priority. Nothing is written when the configuration passed in is
 * disabled, and a null message is replaced by "Empty".
 */
package logging;

import static app.util.CommonUtils.areEqual;
import static app.util.CommonUtils.checkNotNullParam;

import android.util.Log;

import logging.config.LogConfig;
import logging.core.LogLevel;
import logging.platform.AndroidLog;

/**
 * An implementation of {@link Logger} that writes to {@link AndroidLog}.
 */
public final class AndroidLogWriter implements Logger {
    public final LogConfig config;

    @Override
    public LogConfig getConfig() {
        return config;
    }

    @Override
    public void write(LogLevel level, String message, Throwable throwable, LogConfig configuration) {
        checkNotNullParam(level, "level");
        checkNotNullParam(configuration, "configuration");
        // Checks the configuration argument of this call, not the stored config field.
        if (!configuration.isEnabled()) {
            return;
        }
        if (message == null) {
            message = "Empty";
        }
        // A level other than Debug, Info, Warn or Error matches no branch and is dropped without
        // output. AndroidLog.init() is called before each use of the sink.
        if (areEqual(level, LogLevel.Debug.INSTANCE)) {
            AndroidLog.init();
            AndroidLog.sink.log(Log.DEBUG, message, throwable);
        } else if (areEqual(level, LogLevel.Info.INSTANCE)) {
            AndroidLog.init();
            AndroidLog.sink.log(Log.INFO, message, throwable);
        } else if (areEqual(level, LogLevel.Warn.INSTANCE)) {
            AndroidLog.init();
            AndroidLog.sink.log(Log.WARN, message, throwable);
        } else if (areEqual(level, LogLevel.Error.INSTANCE)) {
            AndroidLog.init();
            AndroidLog.sink.log(Log.ERROR, message, throwable);
        }
    }

    public AndroidLogWriter(LogConfig config) {
        this.config = config;
    }
}
