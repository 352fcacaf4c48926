/*
 * StorageImpl is the only implementation here, and it has no members.
 */
package storage

import android.content.Context

/**
 * The app's private storage, declared in Koin; nothing reads or writes it yet.
 */
interface Storage

class StorageImpl(context: Context) : Storage
