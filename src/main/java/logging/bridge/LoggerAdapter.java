package logging.bridge;

import static app.util.CommonUtils.checkNotNullParam;

import logging.core.LogLevel;
import logging.core.LogWriter;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * An implementation of OkHttp's {@link HttpLoggingInterceptor.Logger} that writes to a {@link LogWriter}.
 *
 * @param logger The {@link LogWriter} to use.
 */
public final class LoggerAdapter implements HttpLoggingInterceptor.Logger {
    public final LogWriter logger;

    @Override
    public void log(String message) {
        // A null message is rejected here, before it reaches the writer.
        checkNotNullParam(message, "message");
        // Every message goes out at Info level with no throwable attached.
        logger.write(LogLevel.Info.INSTANCE, message, null, logger.getConfig());
    }

    public LoggerAdapter(LogWriter logger) {
        this.logger = logger;
    }
}
