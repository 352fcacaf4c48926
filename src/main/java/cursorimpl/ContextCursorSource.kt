/*
 * Queries every column at the provider's server_info path, with no selection or sort order, and
 * returns whatever the resolver gives back.
 */
package cursorimpl

import android.content.Context
import android.database.Cursor
import android.net.Uri
import cursor.CursorSource

/**
 * Reads the server-info record from the launcher app's content provider.
 */
class ContextCursorSource(private val context: Context) : CursorSource {
    override fun query(): Cursor? = context.contentResolver.query(SERVER_INFO, null, null, null, null)

    companion object {
        const val AUTHORITY = "com.prilazo.alto.launcher.provider"

        // JvmField exposes the Uri to Java as a plain static field.
        @JvmField
        val SERVER_INFO: Uri = Uri.parse("content://$AUTHORITY/server_info")
    }
}
