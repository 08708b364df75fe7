package app.storage2

/** The outcome of CacheCleaner.clearCache: true when the cache directory was left empty. */
data class CacheClearResult(val success: Boolean)
