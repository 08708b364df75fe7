package com.server.auditor.ssh.client.synchronization.api.models.bulk

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The server's answer to a bulk request: its time, the entities (per type, each with its server
 * "id") that changed, and the ids deleted since this device last synced.
 */
@Serializable
data class BulkModelFullData(
    val now: String,
    val items: Map<String, List<JsonObject>> = emptyMap(),
    val deleteSets: Map<String, List<Long>> = emptyMap(),
)
