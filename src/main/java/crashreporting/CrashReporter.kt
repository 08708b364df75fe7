package crashreporting

import io.sentry.Sentry

/** Reports caught exceptions to the crash reporter (Sentry). */
object CrashReporter {
    @JvmStatic
    fun logException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }
}
