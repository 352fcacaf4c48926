/*
 * Picasso calls canHandleRequest first and load only for URIs with the app-icon scheme; load looks
 * the package up in the PackageManager and turns its icon drawable into a bitmap.
 */
package requesthandler

import android.content.Context
import app.util.CommonUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import java.io.IOException

/**
 * Serves "app-icon:<package name>" URIs with the icon of that installed app.
 */
class AppIconRequestHandler(context: Context) : RequestHandler() {
    private val packageManager = context.packageManager

    override fun canHandleRequest(data: Request): Boolean = data.uri?.scheme == SCHEME

    override fun load(request: Request, networkPolicy: Int): Result {
        // For app-icon:a.b the scheme-specific part is a.b.
        val packageName = request.uri.schemeSpecificPart
        val icon = try {
            packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            // Any lookup failure, including a package that is not installed, becomes an
            // IOException, which Picasso treats as a failed load.
            throw IOException("no icon for $packageName", e)
        }
        return Result(CommonUtils.drawableToBitmap(icon), Picasso.LoadedFrom.DISK)
    }

    companion object {
        const val SCHEME = "app-icon"
    }
}
