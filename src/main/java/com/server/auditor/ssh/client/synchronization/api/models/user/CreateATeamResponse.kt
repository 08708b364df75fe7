/*
 * Decodes the account's team from the server's answer; a missing team field becomes null, and
 * missing optional fields take their defaults.
 */
package com.server.auditor.ssh.client.synchronization.api.models.user

import kotlinx.serialization.Serializable

/** The team the account belongs to, or none. */
@Serializable
data class CreateATeamResponse(val team: TeamResponse? = null)

/**
 * With kotlinx.serialization, isOwner decodes as false when the server leaves it out.
 */
@Serializable
data class TeamResponse(
    val id: Int,
    val name: String,
    val owner: String,
    val ownerFullName: String? = null,
    val ownerLatestActivity: String? = null,
    val isOwner: Boolean = false,
    val pendingAction: String? = null,
)
