package lorrerex

import android.content.SharedPreferences
import com.server.auditor.ssh.client.app.TermiusStorage

/**
 * The app's insensitive settings as the sync sees them: flush writes every pending edit to disk
 * now, so a sync started next reads what was just changed or cleared.
 */
class BridgeConfigRepository(private val preferences: SharedPreferences) {

    fun flush() {
        preferences.edit().commit()
    }

    companion object {
        @JvmStatic
        fun getInstance(): BridgeConfigRepository =
            BridgeConfigRepository(TermiusStorage.getInstance().insensitiveKeyValueRepository)
    }
}
