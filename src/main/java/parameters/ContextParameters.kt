/*
 * Wraps parametersOf so that one Context is the only injection parameter.
 */
package parameters

import android.content.Context
import org.koin.core.parameter.parametersOf

/**
 * The Koin parameters of a definition that takes a Context.
 */
object ContextParameters {
    fun of(context: Context) = parametersOf(context)
}
