package com.server.auditor.ssh.client.ui.sshid.data

/** The SSH ID parameters edited for a host or group, handed back to the editor below. */
data class SshIdHostParameters(
    val username: String,
    val password: String,
    val passkeyType: String
) : java.io.Serializable
