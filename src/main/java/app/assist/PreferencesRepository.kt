package app.assist

import kotlinx.coroutines.CoroutineDispatcher
import locator.InsensitiveKeyValueRepository

/** The user preferences, read and written on the given dispatcher. */
class PreferencesRepository(
    private val insensitiveKeyValueRepository: InsensitiveKeyValueRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
