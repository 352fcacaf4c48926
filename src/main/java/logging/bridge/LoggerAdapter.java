package logging.bridge;

import static app.util.CommonUtils.checkNotNullParam;

import logging.core.LogLevel;
import logging.core.LogWriter;
import logging.sink.MessageSink;

/**
 * An implementation of {@link MessageSink} that writes to a {@link LogWriter}.
 *
 * @param logger The {@link LogWriter} to use.
 */
public final class LoggerAdapter implements MessageSink {
    public final LogWriter logger;

    @Override
    public void log(String message) {
        // A null message is rejected here, before it reaches the writer.
        checkNotNullParam(message, "message");
        // Every message goes out at Info level with no throwable attached.
        LogWriter.DefaultImpls.write(logger, LogLevel.Info.INSTANCE, message, null, null, 12, null);
    }

    public LoggerAdapter(LogWriter logger) {
        this.logger = logger;
    }
}
