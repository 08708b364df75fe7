package com.server.auditor.ssh.client.synchronization.api.models.user

import kotlinx.serialization.Serializable

/** The account, its team and the vaults it may open, in one answer. */
@Serializable
data class BulkAccountResponse(
    val account: AccountResponse,
    val team: CreateATeamResponse = CreateATeamResponse(),
    val vaults: List<VaultResponse> = emptyList(),
)

/** A vault as the server lists it: its id, name, the id of its vault key (none: the personal vault) and the user's role in it. */
@Serializable
data class VaultResponse(val id: Long, val name: String, val keyId: Long? = null, val role: String)
