package app.logging

import app.monitoring.SentryCategory
import io.sentry.Breadcrumb

/**
 * Builds an event the app reports with ErrorLogger.captureEvent: titled [title], filed under
 * [category], naming the [culprit] (the operation it happened in); callers add level and data.
 */
object SentryEventFactory {
    @JvmStatic
    fun create(title: String, culprit: String, category: SentryCategory): Breadcrumb {
        val event = Breadcrumb()
        event.message = title
        event.category = category.value
        event.setData("culprit", culprit)
        return event
    }
}
