package com.server.auditor.ssh.client.ui.sessionlogs.data

/** The device a session log was recorded on, as shown in the logs table. */
data class HistoryDeviceInfo(
    val id: Long,
    @get:JvmName("getDeviceType") val type: HistoryDeviceType,
    val name: String?,
)
