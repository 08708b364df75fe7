package app.logging

import app.reporting.SentryReporting
import io.sentry.Breadcrumb
import io.sentry.f_2

/** Builds the diagnostic records the app attaches to the Sentry scope of a reported event. */
object SentryEvents {
    /** A record titled [title] in category [culprit]; callers add data with E(key, value). */
    fun create(title: String, culprit: String, level: SentryReporting.Level): f_2 {
        val breadcrumb = Breadcrumb()
        breadcrumb.message = title
        breadcrumb.category = culprit
        breadcrumb.level = level.sentryLevel
        return f_2.of(breadcrumb)
    }
}
