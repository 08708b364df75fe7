package messages

import android.content.Context
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey

/** The texts the sync settings screen shows about the account and the state of the sync. */
class InfoMessagesRepository(private val context: Context) {

    /** The text of a string resource; 0 (no message) gives "". */
    fun getInfoMessage(messageId: Int): String = if (messageId == 0) "" else context.getString(messageId)

    fun getWarningMessage(): String = context.getString(R.string.sync_settings_warning_message)

    fun getErrorMessage(): String = context.getString(R.string.sync_settings_error_message)

    /** The user's full name, else the account's user name. */
    fun getUserTitle(apiKey: ApiKey?, fullName: String): String =
        fullName.ifBlank { apiKey?.username.orEmpty() }

    fun getLoggedOutSummary(): String = context.getString(R.string.sync_settings_logged_out_summary)

    fun getTwoFactorEnabledSummary(): String = context.getString(R.string.sync_settings_two_factor_enabled_summary)

    fun getTwoFactorDisabledSummary(): String = context.getString(R.string.sync_settings_two_factor_disabled_summary)
}
