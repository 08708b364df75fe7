package services

import kotlinx.serialization.json.Json

/** The JSON format the app stores its own structures in (unknown keys are skipped on reading). */
object JsonProvider {
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun provideJson(): Json = json
}
