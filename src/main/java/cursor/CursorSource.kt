/*
 * Lets ContextCursorSource, or any other implementation, supply the record's cursor.
 */
package cursor

import android.database.Cursor

/**
 * Gives the cursor over the server-info record, or null when there is none.
 */
interface CursorSource {
    fun query(): Cursor?
}
