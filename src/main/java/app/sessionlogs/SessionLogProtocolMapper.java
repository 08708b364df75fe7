/*
 * Maps connection flags to a session log protocol with a fixed priority: mosh first, then quick
 * connection, then the connection type for local, ssh, telnet and serial. Any other connection
 * type yields null, which callers must handle.
 */
package app.sessionlogs;

import com.server.auditor.ssh.client.models.connections.ConnectionType;
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogProtocol;

import gw.t_2;

public final class SessionLogProtocolMapper {
    public final SessionLogProtocol toSessionLogProtocol(boolean isMosh, boolean isQuickConnection, ConnectionType connectionType) {
        t_2.g(connectionType, "connectionType");
        // Mosh wins even for a quick connection, and a quick connection wins over any type.
        if (isMosh) {
            return SessionLogProtocol.MOSH;
        }
        if (isQuickConnection) {
            return SessionLogProtocol.QUICK_CONNECTION;
        }
        if (connectionType == ConnectionType.local) {
            return SessionLogProtocol.LOCAL_TERMINAL;
        }
        if (connectionType == ConnectionType.ssh) {
            return SessionLogProtocol.SSH;
        }
        if (connectionType == ConnectionType.telnet) {
            return SessionLogProtocol.TELNET;
        }
        if (connectionType == ConnectionType.serial) {
            return SessionLogProtocol.SERIAL;
        }
        return null;
    }
}
