package app.assist

import locator.InsensitiveKeyValueRepository
import kotlinx.serialization.json.Json

/** Settings cached as JSON in the insensitive preferences. */
class CachedSettingsRepository(
    private val insensitiveKeyValueRepository: InsensitiveKeyValueRepository,
    private val json: Json,
)
