package com.server.auditor.ssh.client.ui.sessionlogs.data

/**
 * Kind of device a session log was recorded on. The team-device kinds share their constant names
 * with UserDeviceType (the mappers match by name); GOOGLE marks the signed-in Google account.
 */
enum class HistoryDeviceType {
    MOBILE,
    DESKTOP,
    FIDO,
    GOOGLE,
    UNKNOWN,
}
