package com.server.auditor.ssh.client.ui.sshid.data

import kotlinx.serialization.Serializable

/**
 * One SSH ID parameter as the editor shows it: the host's own value, the value inherited from a
 * parent group (null when nothing is inherited) and that group's name.
 */
@Serializable
data class SshIdParametersFieldValue(
    val valueFromCredentials: String,
    val valueFromInheritedCredentials: String?,
    val parentGroupName: String
)
