package app.filter

import app.storage.SessionLogAndLastConnection

/**
 * Keeps the session logs whose connection belongs to one of the filtered entities: the vaults picked
 * in the vault selector, by remote id ([NO_VAULT] for connections kept without one, the personal vault's).
 */
class FilterEntityHelper {

    /** No filters keep every log. */
    fun filter(filters: List<String>, list: List<SessionLogAndLastConnection>): List<SessionLogAndLastConnection> {
        if (filters.isEmpty()) return list
        return list.filter { item -> (item.lastConnection.vaultId?.toString() ?: NO_VAULT) in filters }
    }

    companion object {
        const val NO_VAULT = "personal"
    }
}
