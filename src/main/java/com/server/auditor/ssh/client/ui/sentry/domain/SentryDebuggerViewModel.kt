package com.server.auditor.ssh.client.ui.sentry.domain

import androidx.lifecycle.ViewModel
import io.sentry.Sentry
import sentrydata.SentryTestEvent

/** Drives the Sentry debugger screen: edits the current Sentry scope and sends test events. */
class SentryDebuggerViewModel : ViewModel() {

    fun addBreadcrumb(message: String, category: String) {
        Sentry.addBreadcrumb(message, category)
    }

    fun clearBreadcrumbs() {
        Sentry.clearBreadcrumbs()
    }

    fun addTag(key: String, value: String) {
        Sentry.setTag(key, value)
    }

    fun removeTag(key: String) {
        Sentry.removeTag(key)
    }

    fun sendTestEvent(event: SentryTestEvent) {
        Sentry.captureException(RuntimeException(event.errorMessage))
    }
}
