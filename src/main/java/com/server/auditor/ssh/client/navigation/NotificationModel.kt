package com.server.auditor.ssh.client.navigation

/** An in-app notification as the bell sees it: its level ("medium", "critical" or another value). */
data class NotificationModel(
    val level: String,
)
