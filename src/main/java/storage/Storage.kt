package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's private key-value storage.
 */
interface Storage {
    val preferences: SharedPreferences
}

class StorageImpl(context: Context) : Storage {
    override val preferences: SharedPreferences = context.getSharedPreferences("altoIptv", Context.MODE_PRIVATE)
}
