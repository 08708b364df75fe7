/*
 * Chooses the text shown as a connection's title from its alias, host id, URI and type, and uses a
 * localized hint for local connections. With no alias, the branches with and without a host id
 * resolve the same way when a URI is present. They differ only when the URI is missing.
 */
package app.terminal.themes;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.app.TermiusApplication;
import com.server.auditor.ssh.client.models.ActiveConnection;
import com.server.auditor.ssh.client.models.connections.ConnectionType;

import gw.t_2;

import java.net.URI;

public abstract class ConnectionLabels {

    /**
     * Title displayed for this connection.
     * Priority: alias → URI authority (or the local hint for local connections)
     * → fallbackLabel for connections with a host → empty string.
     */
    public static final String connectionDisplayName(ActiveConnection connection, String fallbackLabel) {
        t_2.g(connection, "<this>");

        CharSequence alias = connection.getAlias();

        String label;
        String result;
        // An alias counts only when it is non-empty. The second getAlias read is guarded, so a
        // null there yields an empty string.
        if (alias != null && alias.length() != 0) {
            label = connection.getAlias();
            if (label == null) {
                label = "";
            }

            result = label;
        } else if (connection.getHostId() != null) {
            URI uri = connection.getUri();
            if (uri != null) {
                // The local check runs before the authority is read, so a local connection shows
                // the hint even when its URI has an authority.
                if (connection.getType() == ConnectionType.local) {
                    String hint = TermiusApplication.getAppContext().getString(R.string.local_alias_hint);
                    t_2.d(hint);
                    result = hint;
                } else {
                    String authority = uri.getAuthority();
                    t_2.d(authority);
                    result = authority;
                }
            } else {
                label = fallbackLabel;
                if (fallbackLabel == null) {
                    label = "";
                }

                result = label;
            }
        } else {
            URI uri = connection.getUri();
            if (uri != null) {
                if (connection.getType() == ConnectionType.local) {
                    String hint = TermiusApplication.getAppContext().getString(R.string.local_alias_hint);
                    t_2.d(hint);
                    return hint;
                } else {
                    String authority = uri.getAuthority();
                    t_2.d(authority);
                    return authority;
                }
            } else {
                return "";
            }
        }

        return result;
    }
}
