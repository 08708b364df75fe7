package com.server.auditor.ssh.client.ui.sessionlogs.domain

/** Reported to Sentry when a session log file upload fails; the message is the failure's cause. */
class SessionLogFileUploadException(message: String) : Exception(message)
