package ao

import cb.TerminalEmulationType
import com.valmenex.terminal.transport.common.base.Transport
import connections.TransportCreator
import model.SessionType
import sn.SessionEntry
import sn.SessionRegistry
import themes.TerminalTheme
import va.LibTermiusTerminalSession

/**
 * Builds the terminal session of one session id from its screen size, font, scrollback, colour
 * scheme and transport, and registers it under that id (the entry's connection becomes the
 * session's).
 */
class TerminalSessionBuilder(
    private val sessionId: Int,
    private val rows: Int,
    private val columns: Int,
    private val fontSize: Int,
    private val scrollbackLines: Int,
    private val colors: TerminalTheme,
    private val transportCreator: TransportCreator,
) {
    private var charset: String = "UTF-8"
    /** The terminal type; the transport announces it (the PTY it asks for). */
    var emulationType: TerminalEmulationType = TerminalEmulationType.XTERM_256COLOR
        private set
    private var libTermiusEnabled = false

    fun setCharset(charset: String) {
        this.charset = charset
    }

    fun setEmulationType(type: TerminalEmulationType) {
        emulationType = type
    }

    fun setLibTermiusEnabled(enabled: Boolean) {
        libTermiusEnabled = enabled
    }

    /** Throws when the transport cannot be made (or is not a terminal transport). */
    fun create(): LibTermiusTerminalSession {
        val transport = transportCreator.create() as Transport
        val session = LibTermiusTerminalSession(
            sessionId, transport, rows, columns, scrollbackLines, charset, colors, fontSize
        )
        val entry = SessionRegistry.findSessionEntry(sessionId)
            ?: SessionEntry(sessionId, SessionType.Terminal).also { SessionRegistry.addSessionEntry(it) }
        entry.session = session
        session.connection = entry.activeConnection
        return session
    }
}
