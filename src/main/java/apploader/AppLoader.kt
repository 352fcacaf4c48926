/*
 * Builds an ApplicationInfo from the PackageManager and returns null only when the package itself
 * is not found.
 */
package apploader

import android.content.Context
import android.content.pm.PackageManager
import appfetcher.ApplicationFetcher
import com.prilazo.alto.iptv.domain.entities.application.ApplicationInfo

/**
 * Reads an installed application's label, version and launcher activity from the PackageManager.
 */
class AppLoader(private val context: Context) : ApplicationFetcher {
    override fun getApplicationInfo(packageName: String): ApplicationInfo? {
        val packageManager = context.packageManager
        val packageInfo = try {
            packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        // A TV launcher intent is preferred over the normal one; when the package has neither,
        // activityName is empty.
        val launchActivity = (packageManager.getLeanbackLaunchIntentForPackage(packageName)
            ?: packageManager.getLaunchIntentForPackage(packageName))?.component?.className ?: ""
        // The label falls back to the package name and the version to an empty string, so name,
        // version and activityName are never null.
        return ApplicationInfo(
            name = packageInfo.applicationInfo?.loadLabel(packageManager)?.toString() ?: packageName,
            version = packageInfo.versionName ?: "",
            packageID = packageName,
            activityName = launchActivity,
        )
    }
}
