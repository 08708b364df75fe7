package com.server.auditor.ssh.client.synchronization.api.models.bulk

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A bulk upload of synced entities: per entity type (hosts, groups, ...) the objects to create or
 * update (an object without "id" is new) and the server ids to delete.
 */
@Serializable
data class BulkModel(
    val items: Map<String, List<JsonObject>> = emptyMap(),
    val deleteSets: Map<String, List<Long>> = emptyMap(),
)
