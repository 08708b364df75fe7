package sessionlogs

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * What the session logs screen keeps in the settings: the table's column layout and the
 * promotions the user dismissed.
 */
class SessionLogsStorageRepository(private val preferences: SharedPreferences) {

    /** Removes [key], or with null every key of the session logs screen. */
    fun clear(key: String?) {
        preferences.edit {
            (key?.let { listOf(it) } ?: KEYS).forEach { remove(it) }
        }
    }

    private companion object {
        val KEYS = listOf("session_logs_screen_column_states", "session_logs_dismissed_promotions")
    }
}
