package com.server.auditor.ssh.client.navigation

import kotlinx.serialization.Serializable

/**
 * An in-app notification: its level ("medium", "critical" or another value), which colours the bell,
 * and what the notifications list shows of it.
 */
@Serializable
data class NotificationModel(
    val level: String,
    val title: String = "",
    val message: String = "",
)
