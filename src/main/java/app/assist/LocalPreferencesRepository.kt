package app.assist

import kotlinx.coroutines.CoroutineDispatcher
import locator.InsensitiveKeyValueRepository

/** Local preferences, read and written on the given dispatcher. */
class LocalPreferencesRepository(
    private val insensitiveKeyValueRepository: InsensitiveKeyValueRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
