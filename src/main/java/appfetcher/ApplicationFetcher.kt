/*
 * Callers must handle null, since a package that is not installed is reported only through the
 * return value.
 */
package appfetcher

import com.prilazo.alto.iptv.domain.entities.application.ApplicationInfo

/**
 * Looks up an installed application by its package name; null when it is not installed.
 */
interface ApplicationFetcher {
    fun getApplicationInfo(packageName: String): ApplicationInfo?
}
