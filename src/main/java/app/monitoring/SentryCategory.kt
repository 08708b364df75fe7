package app.monitoring

/** The areas of the app that the events it reports to Sentry are filed under. */
enum class SentryCategory(val value: String) {
    SessionLogs("Session Logs"),
}
