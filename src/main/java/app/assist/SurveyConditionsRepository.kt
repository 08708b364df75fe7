package app.assist

import env.AppEnvironment
import kotlinx.serialization.json.Json
import locator.UsageStatsSource

/** The conditions a customer survey shows under. */
class SurveyConditionsRepository(
    private val usageStatsSource: UsageStatsSource,
    private val json: Json,
    private val appEnvironment: AppEnvironment,
)
