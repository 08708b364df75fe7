package app.assist

import locator.UsageStatsSource

/** The usage stats a customer survey checks. */
class SurveyStatsRepository(private val usageStatsSource: UsageStatsSource)
