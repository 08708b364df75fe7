package com.server.auditor.ssh.client.synchronization.api.models.user

import kotlinx.serialization.Serializable

/** The account and its team in one answer. */
@Serializable
data class BulkAccountResponse(
    val account: AccountResponse,
    val team: CreateATeamResponse = CreateATeamResponse(),
)
