package logging.config

/**
 * A logger's configuration: the object that logs and how many stack frames it names.
 */
data class LogConfig(
    val owner: Any? = null,
    val depth: Int = 0,
    val isEnabled: Boolean = true,
)
