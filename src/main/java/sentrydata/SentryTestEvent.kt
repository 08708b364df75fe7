package sentrydata

/** A test event that the Sentry debugger sends on demand, with the error message the user typed. */
data class SentryTestEvent(val errorMessage: String)
