/*
 * Immutable holder that ties a connection, its terminal session, an int index and a SessionType
 * together; the type argument is stored in the field vaultRef.
 */
package app.sessionlogs.session;

import com.valmenex.terminal.sessions.common.base.AbstractSession;
import com.server.auditor.ssh.client.models.connections.Connection;

import model.SessionType;

public class SessionInfo {

    public final Connection connection;
    public final AbstractSession terminalSession;
    public final int index;
    public final SessionType vaultRef;

    /**
     * The parameter order differs from the field order, with type passed first.
     */
    public SessionInfo(SessionType type, Connection connection,
                      AbstractSession terminalSession, int index) {
        this.connection = connection;
        this.terminalSession = terminalSession;
        this.index = index;
        this.vaultRef = type;
    }
}
