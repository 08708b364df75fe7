package com.server.auditor.ssh.client.interactors

import android.content.ContentValues
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.sessionlogs.HistoryConnectionStatusFixer
import app.sessionlogs.SessionLogFiles
import app.sessionlogs.SessionLogsCleaner2
import com.google.gson.JsonParser
import com.google.gson.k_2
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.room.RoomSql
import app.storage.HostConnection
import app.sync2.BulkSyncClient
import com.server.auditor.ssh.client.database.DatabaseHelper
import com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModel
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Runs the bulk exchange of the vault tables with the server. Each table is one entity type of the
 * bulk model (named by its table) and each row travels as its column values, with the server's
 * "id" standing for the id on the server. Bulk put sends the rows changed or deleted here (all rows
 * with full sync; with extended sync also the rows whose last upload failed) and stores the ids the
 * server gave; bulk get stores what changed on the server since this device last asked (the server
 * keeps that mark per device id) and drops what was deleted there. Rows of vault keys that are not
 * valid are neither sent nor overwritten. Local edits not yet sent are kept unless full sync.
 * The connection history ("last_connections", which session logs hang on) goes up with the put and
 * comes down with the get; history the server deleted goes with its session logs.
 */
class TerminalSyncApiInteractor(
    private val bulkSyncClient: BulkSyncClient,
    private val databaseHelper: DatabaseHelper,
    private val adapters: List<DbAdapterAbstract<out SyncableModel>>,
    private val deviceId: String,
    private val ioDispatcher: CoroutineDispatcher,
) {

    sealed class TerminalSyncResult {
        /** [lastSynced] is the server's time of the exchange, the marker for the next run. */
        data class Success(val lastSynced: String) : TerminalSyncResult()
        data class Failed(val code: Int, val errorBody: String?) : TerminalSyncResult()
        data object UnknownError : TerminalSyncResult()
    }

    suspend fun sendBulkGet(
        lastSynced: String?,
        personalVaultKeyData: vault.PersonalVaultKeyData,
        validKeys: Set<VaultKeyId>,
        fullSync: Boolean,
        extendedSync: Boolean,
    ): TerminalSyncResult {
        return when (val result = bulkSyncClient.fetchLastSynced(deviceId)) {
            is BulkSyncClient.BulkResult.Success -> {
                withContext(ioDispatcher) {
                    storeServerChanges(
                        result.bulkModel.items,
                        result.bulkModel.deleteSets,
                        validKeys + personalVaultKeyData.vaultKeyId,
                        overwriteLocalChanges = fullSync,
                    )
                }
                storeHistory(result.bulkModel.items[HISTORY].orEmpty())
                removeHistory(result.bulkModel.deleteSets[HISTORY].orEmpty())
                TerminalSyncResult.Success(result.bulkModel.now)
            }
            is BulkSyncClient.BulkResult.Failed -> TerminalSyncResult.Failed(result.code, result.errorBody)
            BulkSyncClient.BulkResult.UnknownError -> TerminalSyncResult.UnknownError
        }
    }

    suspend fun sendBulkPut(
        lastSync: String?,
        personalVaultKeyData: vault.PersonalVaultKeyData,
        validKeys: Set<VaultKeyId>,
        fullSync: Boolean,
        extendedSync: Boolean,
    ): TerminalSyncResult {
        val keys = validKeys + personalVaultKeyData.vaultKeyId
        val history = LorreRexRepository.getInstance().loadAll().filter { !it.hasRemoteId() }
        val model = withContext(ioDispatcher) { collectLocalChanges(keys, fullSync, extendedSync) }.let { model ->
            if (history.isEmpty()) model else model.copy(items = model.items + (HISTORY to history.map { historyJson(it) }))
        }
        return when (val result = bulkSyncClient.postBulk(model)) {
            is BulkSyncClient.BulkResult.Success -> {
                withContext(ioDispatcher) {
                    storeSentAnswer(result.bulkModel.items, result.bulkModel.deleteSets)
                }
                storeHistoryIds(history, result.bulkModel.items[HISTORY].orEmpty())
                TerminalSyncResult.Success(result.bulkModel.now)
            }
            is BulkSyncClient.BulkResult.Failed -> {
                withContext(ioDispatcher) { adapters.forEach { it.markTableAsUpdateFailed(true) } }
                TerminalSyncResult.Failed(result.code, result.errorBody)
            }
            BulkSyncClient.BulkResult.UnknownError -> TerminalSyncResult.UnknownError
        }
    }

    /** Stores entities the server sent outside a sync run (after a password change), over local edits. */
    suspend fun storeTerminalObjects(bulk: BulkModelFullData) {
        withContext(ioDispatcher) {
            storeServerChanges(bulk.items, bulk.deleteSets, keys = null, overwriteLocalChanges = true)
        }
    }

    /** Every stored entity that is not deleted, in the form a bulk put sends it. */
    suspend fun collectAllEntities(): List<JsonObject> = withContext(ioDispatcher) {
        adapters.flatMap { adapter -> adapter.getItemListWhichNotDeleted().map { toJson(it) } }
    }

    private fun collectLocalChanges(keys: Set<VaultKeyId>, fullSync: Boolean, extendedSync: Boolean): BulkModel {
        val items = mutableMapOf<String, List<JsonObject>>()
        val deleteSets = mutableMapOf<String, List<Long>>()
        for (adapter in adapters) {
            val rows = when {
                fullSync -> adapter.getItemList()
                extendedSync -> adapter.getItemList(
                    "${SyncableModel.Column.STATUS} != ${SyncableModel.STATUS_SYNCED} OR ${SyncableModel.Column.UPDATE_FAILED} = 1"
                )
                else -> adapter.getItemList("${SyncableModel.Column.STATUS} != ${SyncableModel.STATUS_SYNCED}")
            }.filter { it.vaultKeyId in keys }
            val sent = mutableListOf<JsonObject>()
            val deleted = mutableListOf<Long>()
            for (row in rows) {
                val remoteId = row.idOnServer
                if (row.status == SyncableModel.STATUS_DELETED) {
                    if (remoteId != null) deleted.add(remoteId) else adapter.removeItemByLocalId(row.idInDatabase)
                } else {
                    sent.add(toJson(row))
                }
            }
            if (sent.isNotEmpty()) items[adapter.tableName] = sent
            if (deleted.isNotEmpty()) deleteSets[adapter.tableName] = deleted
        }
        return BulkModel(items, deleteSets)
    }

    private fun toJson(row: SyncableModel): JsonObject {
        val values = row.toContentValues()
        val fields = linkedMapOf<String, kotlinx.serialization.json.JsonElement>()
        for (key in values.keySet()) {
            if (key in LOCAL_BOOKKEEPING) continue
            fields[key] = when (val value = values.get(key)) {
                null -> JsonNull
                is Boolean -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
        }
        row.idOnServer?.let { fields[SERVER_ID] = JsonPrimitive(it) }
        fields[SyncableModel.Column.LOCAL_ID] = JsonPrimitive(row.idInDatabase)
        return JsonObject(fields)
    }

    /** A history row (the connection history that session logs hang on) as a put sends it. */
    private fun historyJson(connection: HostConnection) = JsonObject(mapOf(
        SyncableModel.Column.LOCAL_ID to JsonPrimitive(connection.localId),
        "connection_type" to JsonPrimitive(connection.connectionType.name),
        "start_time" to JsonPrimitive(connection.startTime),
        "connection_status" to JsonPrimitive(connection.status),
        "error_message" to JsonPrimitive(connection.statusMessage),
    ))

    /**
     * The history rows the server holds that this device has not (its own come back with the ids it
     * stored): a row without its status gets one from its error message (HistoryConnectionStatusFixer).
     */
    private suspend fun storeHistory(items: List<JsonObject>) {
        val rows = items.mapNotNull { item ->
            val record = k_2.of(JsonParser.parseString(item.toString()).asJsonObject)
            HistoryConnectionStatusFixer().fixConnectionStatus(record)
            val fields = record.`object`
            fun text(name: String) = fields.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            HostConnection(
                remoteId = fields.get(SERVER_ID)?.asLong ?: return@mapNotNull null,
                connectionType = ConnectionType.entries.firstOrNull { it.name == text("connection_type") } ?: ConnectionType.none,
                status = fields.get("connection_status")?.takeIf { it.isJsonPrimitive }?.asInt ?: ConnectionStatus.unknown.ordinal,
                statusMessage = text("error_message"),
                startTime = text("start_time"),
                createdAt = text("start_time"),
            )
        }
        if (rows.isNotEmpty()) LorreRexRepository.getInstance().saveInChunks(rows)
    }

    /** The history rows sent get the server ids of the answer (the repository pairs them by local id). */
    private suspend fun storeHistoryIds(sent: List<HostConnection>, stored: List<JsonObject>) {
        val byLocalId = sent.associateBy { it.localId }
        val withIds = stored.mapNotNull { item ->
            val localId = item[SyncableModel.Column.LOCAL_ID]?.jsonPrimitive?.longOrNull ?: return@mapNotNull null
            val remoteId = item[SERVER_ID]?.jsonPrimitive?.longOrNull ?: return@mapNotNull null
            byLocalId[localId]?.copy(remoteId = remoteId)
        }
        if (withIds.isNotEmpty()) LorreRexRepository.getInstance().saveInChunks(withIds)
    }

    /** History rows the server deleted go with their session logs (SessionLogsCleaner2 finds the files by the rows' ids). */
    private suspend fun removeHistory(remoteIds: List<Long>) {
        val repository = LorreRexRepository.getInstance()
        val connections = remoteIds.mapNotNull { repository.getByRemoteId(it) }
        if (connections.isEmpty()) return
        val context = TermiusApplication.getTermiusAppContext()
        SessionLogsCleaner2(repository, SessionLogFiles()).deleteSessionLogsByConnections(context, connections)
        SessionLogsDaoRepository.getInstance().deleteByConnections(connections)
        connections.forEach { RoomSql.execute(AppDatabase.getInstance(context), "DELETE FROM `last_connections` WHERE `id` = ?", arrayOf(it.id)) }
    }

    /** The answer to a put holds what was stored: each sent row gets its server id and is synced. */
    private fun storeSentAnswer(items: Map<String, List<JsonObject>>, deleteSets: Map<String, List<Long>>) {
        val db = databaseHelper.writableDatabase
        for (adapter in adapters) {
            items[adapter.tableName]?.forEach { stored ->
                val localId = stored[SyncableModel.Column.LOCAL_ID]?.jsonPrimitive?.longOrNull ?: return@forEach
                val values = ContentValues()
                values.put(SyncableModel.Column.ID_ON_SERVER, stored[SERVER_ID]?.jsonPrimitive?.longOrNull)
                values.put(SyncableModel.Column.UPDATED_AT, stored[SERVER_UPDATED_AT]?.jsonPrimitive?.content)
                values.put(SyncableModel.Column.STATUS, SyncableModel.STATUS_SYNCED)
                values.put(SyncableModel.Column.UPDATE_FAILED, false)
                db.update(adapter.tableName, values, "${SyncableModel.Column.LOCAL_ID} = ?", arrayOf(localId.toString()))
            }
            deleteSets[adapter.tableName]?.forEach { removeByRemoteId(adapter.tableName, it) }
        }
    }

    private fun storeServerChanges(
        items: Map<String, List<JsonObject>>,
        deleteSets: Map<String, List<Long>>,
        keys: Set<VaultKeyId>?,
        overwriteLocalChanges: Boolean,
    ) {
        val db = databaseHelper.writableDatabase
        for (adapter in adapters) {
            val table = adapter.tableName
            val columns = db.rawQuery("SELECT * FROM $table LIMIT 0", null).use { it.columnNames.toSet() }
            items[table]?.forEach { item ->
                val remoteId = item[SERVER_ID]?.jsonPrimitive?.longOrNull ?: return@forEach
                val existing = adapter.getItemByRemoteId(remoteId)
                if (existing != null) {
                    if (keys != null && existing.vaultKeyId !in keys) return@forEach
                    if (existing.status != SyncableModel.STATUS_SYNCED && !overwriteLocalChanges) return@forEach
                }
                val values = ContentValues()
                for ((key, element) in item) {
                    if (key !in columns || key in LOCAL_BOOKKEEPING || key == SyncableModel.Column.LOCAL_ID) continue
                    if (element is JsonNull) {
                        values.putNull(key)
                        continue
                    }
                    if (element is JsonObject || element is JsonArray) {
                        values.put(key, element.toString())
                        continue
                    }
                    val primitive = element.jsonPrimitive
                    when {
                        primitive.isString -> values.put(key, primitive.content)
                        primitive.booleanOrNull != null -> values.put(key, primitive.booleanOrNull)
                        primitive.longOrNull != null -> values.put(key, primitive.longOrNull)
                        else -> values.put(key, primitive.doubleOrNull)
                    }
                }
                values.put(SyncableModel.Column.ID_ON_SERVER, remoteId)
                values.put(SyncableModel.Column.UPDATED_AT, item[SERVER_UPDATED_AT]?.jsonPrimitive?.content)
                values.put(SyncableModel.Column.STATUS, SyncableModel.STATUS_SYNCED)
                if (existing != null) {
                    db.update(table, values, "${SyncableModel.Column.LOCAL_ID} = ?", arrayOf(existing.idInDatabase.toString()))
                } else {
                    db.insertOrThrow(table, null, values)
                }
            }
            deleteSets[table]?.forEach { removeByRemoteId(table, it) }
        }
    }

    private fun removeByRemoteId(table: String, remoteId: Long) {
        databaseHelper.writableDatabase.delete(table, "${SyncableModel.Column.ID_ON_SERVER} = ?", arrayOf(remoteId.toString()))
    }

    private companion object {
        const val SERVER_ID = "id"
        const val HISTORY = "last_connections"
        const val SERVER_UPDATED_AT = "updatedAt"
        val LOCAL_BOOKKEEPING = setOf(
            SyncableModel.Column.ID_ON_SERVER,
            SyncableModel.Column.UPDATED_AT,
            SyncableModel.Column.STATUS,
            SyncableModel.Column.UPDATE_FAILED,
        )
    }
}
