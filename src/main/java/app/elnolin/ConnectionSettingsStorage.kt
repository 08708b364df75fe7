package app.elnolin

import android.content.SharedPreferences

/**
 * The values last typed into the connection flow's settings forms (SSH port, Mosh port and
 * server command, Telnet port), kept as typed so the forms open with them.
 */
class ConnectionSettingsStorage(private val preferences: SharedPreferences) {
    fun saveSettings(port: String) {
        preferences.edit().putString(KEY_SSH_PORT, port).apply()
    }

    fun saveMoshSettings(port: String, moshServerCommand: String) {
        preferences.edit().putString(KEY_MOSH_PORT, port).putString(KEY_MOSH_COMMAND, moshServerCommand).apply()
    }

    fun saveTerminalSettings(port: String) {
        preferences.edit().putString(KEY_TELNET_PORT, port).apply()
    }

    companion object {
        const val KEY_SSH_PORT = "connection_flow_ssh_port"
        const val KEY_MOSH_PORT = "connection_flow_mosh_port"
        const val KEY_MOSH_COMMAND = "connection_flow_mosh_command"
        const val KEY_TELNET_PORT = "connection_flow_telnet_port"
    }
}
