package go

import app.terminal.themes.TerminalSettings

/**
 * What a new terminal session is opened with: its screen (rows, columns, font size, scrollback,
 * colour scheme, terminal type), the SSH keep-alive, whether the shell may be probed for its OS
 * and command history, and the terminal behaviour settings.
 */
data class SessionParameters(
    val colorSchemeName: String?,
    val rows: Int = 24,
    val columns: Int = 80,
    val fontSize: Int = 14,
    val scrollbackLines: Int = 1000,
    val emulationType: String = "xterm-256color",
    val keepAliveInterval: Int = 0,
    val keepAliveWantReply: Boolean = false,
    val canGetOsType: Boolean = true,
    val canParseHistory: Boolean = true,
    val terminalSettings: TerminalSettings? = null,
)
