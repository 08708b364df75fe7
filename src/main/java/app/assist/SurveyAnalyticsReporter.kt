package app.assist

import com.server.auditor.ssh.client.utils.analytics.Analytics

/** Reports survey events to analytics. */
class SurveyAnalyticsReporter(private val analytics: Analytics)
