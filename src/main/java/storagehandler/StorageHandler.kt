package storagehandler

import storage.Storage

/**
 * Holds the app's storage for those that read and write it.
 */
class StorageHandler(val storage: Storage)
