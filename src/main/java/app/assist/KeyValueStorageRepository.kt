package app.assist

import storage.KeyValueStorage

/** The private key-value storage, as a repository. */
class KeyValueStorageRepository(private val keyValueStorage: KeyValueStorage)
