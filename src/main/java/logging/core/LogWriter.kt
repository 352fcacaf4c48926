/*
 * The configuration parameter defaults to config, so a caller overrides it only for a single
 * write.
 */
package logging.core

import logging.config.LogConfig

/**
 * Writes one log record at a level, under a configuration.
 */
interface LogWriter {
    val config: LogConfig

    fun write(level: LogLevel, message: String?, throwable: Throwable? = null, configuration: LogConfig = config)
}
