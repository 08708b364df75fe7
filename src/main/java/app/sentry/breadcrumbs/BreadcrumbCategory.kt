package app.sentry.breadcrumbs

/** The categories that the Sentry debugger offers for a breadcrumb it adds, by the text Sentry gets. */
sealed class BreadcrumbCategory(val value: String) {
    object ActivationProgress : BreadcrumbCategory("Activation progress")
    object SessionLogFileChecksumCalculation : BreadcrumbCategory("Session Log file checksum calculation")
}
