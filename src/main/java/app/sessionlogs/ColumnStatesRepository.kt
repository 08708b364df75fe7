/*
 * Stores the session logs table's column list as JSON in shared preferences and exposes it as a
 * Flow of parsed column lists. columnStates turns a live string preference into a Flow and wraps
 * it in ColumnStatesFlow, whose inner collector decodes each emitted string and forwards one list
 * downstream. saveColumns writes the same key that columnStates observes, so saving changes the
 * string the observers read.
 */
package app.sessionlogs

import androidx.core.content.edit
import androidx.lifecycle.asFlow
import app.logging.ErrorLogger
import app.preferences.LiveInsensitiveKeyValueStorage
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ColumnStatesRepository(
    private val jsonConverter: Json,
    private val liveInsensitiveKeyValueStorage: LiveInsensitiveKeyValueStorage
) {

    fun columnStates(): Flow<List<SessionLogsColumn>> {
        val columnStatesFlow: Flow<String> =
            liveInsensitiveKeyValueStorage.observeString(KEY_COLUMN_STATES, DEFAULT_TABLE_STATE)
                .asFlow()
        // The wrapper reads and decodes nothing until a collector calls collect on it.
        return ColumnStatesFlow(columnStatesFlow)
    }

    fun saveColumns(columns: List<SessionLogsColumn>) {
        // If encoding throws IllegalArgumentException, the error is reported and an empty string
        // is stored instead. The reader treats that blank value like a missing key and emits
        // defaultColumns.
        val columnStatesJson: String = try {
            jsonConverter.encodeToString<List<SessionLogsColumn>>(columns)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.reportException(e)
            ""
        }
        liveInsensitiveKeyValueStorage.sharedPreferences
            .edit {
                putString(KEY_COLUMN_STATES, columnStatesJson)
            }
    }

    companion object {
        /**
         * Used both when the key holds a blank value and when decoding fails. The order is date,
         * user, host, saved.
         */
        private val defaultColumns: List<SessionLogsColumn> =
            listOf(
                SessionLogsColumn.Date(),
                SessionLogsColumn.User,
                SessionLogsColumn.Host,
                SessionLogsColumn.Saved()
            )

        private const val KEY_COLUMN_STATES = "session_logs_screen_column_states"
        private const val DEFAULT_TABLE_STATE = ""
    }

    /**
     * Adapts the preference string flow into a column-list flow by collecting it through
     * ColumnStatesCollector, so decoding happens inside the downstream collection.
     */
    private inner class ColumnStatesFlow(
        private val columnStatesFlow: Flow<String>
    ) : Flow<List<SessionLogsColumn>> {
        override suspend fun collect(collector: FlowCollector<List<SessionLogsColumn>>) {
            columnStatesFlow.collect(
                ColumnStatesCollector(collector)
            )
        }

        private inner class ColumnStatesCollector(
            private val collector: FlowCollector<List<SessionLogsColumn>>
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Falls back to the default columns when nothing is stored or the stored value cannot be parsed
                val tableColumnsState: List<SessionLogsColumn> =
                    if (value.isBlank()) {
                        defaultColumns
                    } else {
                        try {
                            // kotlinx.serialization's SerializationException extends
                            // IllegalArgumentException, so malformed JSON or unknown column data
                            // lands in this catch.
                            jsonConverter.decodeFromString<List<SessionLogsColumn>>(value)
                        } catch (e: IllegalArgumentException) {
                            ErrorLogger.reportException(e)
                            defaultColumns
                        }
                    }
                // Each upstream string yields exactly one emitted list, so downstream receives one
                // value per string the preference flow emits.
                collector.emit(tableColumnsState)
            }
        }
    }
}
