package com.server.auditor.ssh.client.database

import io.sentry.Sentry
import kotlinx.coroutines.delay

suspend fun waitSentryEventsToSent() {
    // Give queued events time to go out before shutting Sentry down
    delay(2000L)
    // Blocks the thread up to 2 s, unlike delay.
    Sentry.flush(2000L)
    // Events captured after close are not sent.
    Sentry.close()
}
