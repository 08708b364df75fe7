package app.logging

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import io.sentry.a1_2

/**
 * The app's error reporting, handed on to Sentry: log* calls leave a breadcrumb that goes out with
 * the next event, report* and the Throwable forms send an event. With no DSN configured
 * Sentry drops everything on the device.
 */
object ErrorLogger {
    /** The holder, for Java callers that read it as a field. */
    @JvmField
    val instance: ErrorLogger = this

    @JvmStatic
    fun log(message: String) {
        addBreadcrumb(message, SentryLevel.INFO)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    @JvmStatic
    fun logError(message: String) {
        addBreadcrumb(message, SentryLevel.ERROR)
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    @JvmStatic
    fun logWarning(message: String) {
        addBreadcrumb(message, SentryLevel.WARNING)
    }

    /** Adds a breadcrumb the caller built (category, type, data) to the current scope. */
    @JvmStatic
    fun capture(breadcrumb: Breadcrumb) {
        Sentry.addBreadcrumb(breadcrumb)
    }

    @JvmStatic
    fun logException(message: String) {
        Sentry.captureMessage(message, SentryLevel.ERROR)
    }

    fun logException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    fun logException(throwable: Throwable, message: String) {
        addBreadcrumb(message, SentryLevel.ERROR)
        Sentry.captureException(throwable)
    }

    /** Sends message as an event; configure adds to the event's scope (e.g. breadcrumbs) first. */
    @JvmStatic
    fun reportMessage(message: String, configure: (a1_2) -> Unit) {
        Sentry.captureMessage(message) { scope -> configure(a1_2.of(scope)) }
    }

    @JvmStatic
    fun reportException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    /** Reports [throwable] with [configure] filling in the event's scope (e.g. breadcrumbs) first. */
    fun captureException(throwable: Throwable, configure: java.util.function.Consumer<a1_2>) {
        Sentry.captureException(throwable) { scope -> configure.accept(a1_2.of(scope)) }
    }

    @JvmStatic
    fun report(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    @JvmStatic
    fun logInfo(message: String) {
        addBreadcrumb(message, SentryLevel.INFO)
    }

    /** Sends the event that SentryEventFactory built: its title, level, category and data. */
    @JvmStatic
    fun captureEvent(event: Breadcrumb) {
        val sentryEvent = SentryEvent()
        sentryEvent.message = Message().apply { message = event.message }
        sentryEvent.level = event.level
        event.category?.let { sentryEvent.setTag("category", it) }
        event.data.forEach { (key, value) -> sentryEvent.setExtra(key, value) }
        Sentry.captureEvent(sentryEvent)
    }

    private fun addBreadcrumb(message: String, level: SentryLevel) {
        val breadcrumb = Breadcrumb()
        breadcrumb.message = message
        breadcrumb.level = level
        Sentry.addBreadcrumb(breadcrumb)
    }
}
