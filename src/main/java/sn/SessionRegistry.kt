package sn

import com.valmenex.termius.libtermius.SshAgentStorage
import com.server.auditor.ssh.client.models.ActiveConnection
import model.SessionType
import sessions.TerminalSession

/** Every session of the process by id, in the order they were added. */
object SessionRegistry {

    private val entries = LinkedHashMap<Int, SessionEntry>()

    /** The port-forwarding sessions by their rule's id, an id space apart from the tabs' ids. */
    private val forwardings = LinkedHashMap<Int, SessionEntry>()

    @Synchronized
    fun addSessionEntry(entry: SessionEntry) {
        entries[entry.id] = entry
    }

    @Synchronized
    fun findSessionEntry(id: Int): SessionEntry? = entries[id]

    /** Registers a new session of this kind under the lowest free id and returns its entry. */
    @Synchronized
    fun registerNew(type: SessionType, activeConnection: ActiveConnection?): SessionEntry {
        var id = 1
        while (entries.containsKey(id)) id++
        return SessionEntry(id, type, activeConnection = activeConnection).also { entries[id] = it }
    }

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
    fun listPortForwardingSessionIds(): List<Int> = forwardings.keys.toList()

    @Synchronized
    fun addPortForwardingEntry(entry: SessionEntry) {
        forwardings[entry.id] = entry
    }

    @Synchronized
    fun findPortForwardingEntry(ruleId: Int): SessionEntry? = forwardings[ruleId]

    @Synchronized
    fun removePortForwardingEntry(ruleId: Int) {
        forwardings.remove(ruleId)
    }

    /** The keys offered to sessions that forward the SSH agent; null while there is no agent. */
    @Volatile
    var sshAgentStorage: SshAgentStorage? = null

    fun findSshAgentStorage(): SshAgentStorage? = sshAgentStorage

    @Synchronized
    private fun list(type: SessionType) = entries.values.filter { it.type == type }
}
