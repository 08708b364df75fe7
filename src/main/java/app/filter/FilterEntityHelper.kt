package app.filter

import app.storage.SessionLogAndLastConnection

/** Keeps the session logs whose connection matches one of the entity filters (by connection type name or tag). */
class FilterEntityHelper {

    /** No filters keep every log. */
    fun filter(filters: List<String>, list: List<SessionLogAndLastConnection>): List<SessionLogAndLastConnection> {
        if (filters.isEmpty()) return list
        return list.filter { item ->
            val connection = item.lastConnection
            connection.connectionType.name in filters || connection.tags.any { it in filters }
        }
    }
}
