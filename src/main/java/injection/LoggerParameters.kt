package injection

import org.koin.core.parameter.parametersOf

/**
 * The parameters of an injected logger: the object that logs.
 */
fun loggerParameters(owner: Any) = parametersOf(owner)
