/*
 * Both values use the device's default locale, so weekday and month names follow its language.
 */
package header

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The channels header: the current time and date, formatted anew on each read.
 */
class HeaderInfo {
    /**
     * 24-hour clock, for example 14:05.
     */
    val title: String
        get() = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

    val subtitle: String
        get() = SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault()).format(Date())
}
