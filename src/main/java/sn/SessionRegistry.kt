package sn

import model.SessionType
import sessions.TerminalSession

/** Every session of the process by id, in the order they were added. */
object SessionRegistry {

    private val entries = LinkedHashMap<Int, SessionEntry>()

    @Synchronized
    fun addSessionEntry(entry: SessionEntry) {
        entries[entry.id] = entry
    }

    @Synchronized
    fun findSessionEntry(id: Int): SessionEntry? = entries[id]

    /** The terminal session built for id, or null while none is (or the id is another kind). */
    fun findTerminalSession(id: Int): TerminalSession? = findSessionEntry(id)?.session as? TerminalSession

    @Synchronized
    fun removeSessionEntry(id: Int) {
        entries.remove(id)
    }

    fun listTerminalSessions(): List<SessionEntry> = list(SessionType.Terminal)

    fun listSftpSessions(): List<SessionEntry> = list(SessionType.FileSystem)

    fun listTerminalSessionIds(): List<Int> = listTerminalSessions().map { it.id }

    fun countTerminalSessions(): Int = listTerminalSessions().size

    @Synchronized
    private fun list(type: SessionType) = entries.values.filter { it.type == type }
}
