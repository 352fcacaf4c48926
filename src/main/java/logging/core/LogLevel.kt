/*
 * The levels are sealed objects, so a when expression over them must cover all four.
 */
package logging.core

/**
 * The levels that AndroidLogWriter maps to android.util.Log priorities.
 */
sealed class LogLevel {
    object Debug : LogLevel()
    object Info : LogLevel()
    object Warn : LogLevel()
    object Error : LogLevel()
}
