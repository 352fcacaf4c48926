/*
 * log is a shorthand: it forwards to write with the logger's own config.
 */
package logging

import logging.core.LogLevel
import logging.core.LogWriter

/**
 * The app's logger, handed out by Koin: a LogWriter that logs under its own configuration.
 */
interface Logger : LogWriter {
    fun log(level: LogLevel, message: String?, throwable: Throwable? = null) = write(level, message, throwable, config)
}
