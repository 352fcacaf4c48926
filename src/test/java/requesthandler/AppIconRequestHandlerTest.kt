/*
 * Checks that AppIconRequestHandler turns an app-icon URI naming an installed package into that
 * app's icon bitmap, refuses http URIs, and throws IOException for a package that is not
 * installed.
 */
package requesthandler

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.squareup.picasso.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class AppIconRequestHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val handler = AppIconRequestHandler(context)

    private fun request(uri: Uri) = Request.Builder(uri).build()

    @Test
    fun installedAppGivesItsIcon() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.ott" })
        val icon = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888)
        // The 24 by 16 icon makes the width check prove that the bitmap came from this drawable.
        shadowOf(context.packageManager).setApplicationIcon("com.example.ott", BitmapDrawable(context.resources, icon))

        // Uri.fromParts puts the package name in the scheme-specific part of
        // app-icon:com.example.ott; the 0 is the network policy.
        val result = handler.load(request(Uri.fromParts("app-icon", "com.example.ott", null)), 0)
        assertEquals(24, result.bitmap!!.width)
        assertFalse(handler.canHandleRequest(request(Uri.parse("http://localhost/logo.png"))))
    }

    @Test(expected = IOException::class)
    fun missingAppFails() {
        handler.load(request(Uri.fromParts("app-icon", "com.example.absent", null)), 0)
    }
}
