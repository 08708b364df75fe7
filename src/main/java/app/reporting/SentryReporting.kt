package app.reporting

import io.sentry.SentryLevel

/** Names the app uses when it reports to Sentry. */
object SentryReporting {
    /** Severity of a reported item, as the Sentry level it stands for. */
    enum class Level(val sentryLevel: SentryLevel) {
        ERROR(SentryLevel.ERROR),
    }
}
