/*
 * Passes getValue straight through to the ValueSource, with no caching or checks.
 */
package values

import app.settings.ValueSource
import repository.ValueRepository

class ImplValueRepository(private val source: ValueSource) : ValueRepository {
    override fun getValue(): String = source.getValue()
}
