package com.server.auditor.ssh.client.session.service.notification

/** Why the sessions notification is refreshed. */
enum class NotificationType {
    NOTIFICATION_CONNECTION_OPENED,
    NOTIFICATION_CONNECTION_CLOSED,
}
