package app.sentry.breadcrumbs

/** The categories that the Sentry debugger offers for a breadcrumb it adds, by the text Sentry gets. */
sealed class EndOfTrialScreenDirections(val value: String) {
    object ActionToActivationProgress : EndOfTrialScreenDirections("Activation progress")
    object CalculateSessionLogFileChecksumUseCase : EndOfTrialScreenDirections("Session Log file checksum calculation")
}
