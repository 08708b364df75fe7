package com.server.auditor.ssh.client.ui.sessionlogs.data

/** The kind of session a log was recorded for (written as its name by ProtocolEnumSerializer). */
enum class SessionLogProtocol {
    SSH,
    MOSH,
    TELNET,
    SERIAL,
    LOCAL_TERMINAL,
    QUICK_CONNECTION,
}
