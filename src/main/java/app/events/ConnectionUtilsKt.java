/*
 * Two checks on a Connection: whether it is an SSH or Telnet connection with no host attached, and
 * whether its SSH settings turn on Mosh.
 */
package app.events;

import com.server.auditor.ssh.client.models.connections.Connection;
import com.server.auditor.ssh.client.models.connections.ConnectionType;
import com.server.auditor.ssh.client.models.properties.SshProperties;

import gw.t_2;

public abstract class ConnectionUtilsKt {
    public static final boolean isSshOrTelnetWithoutHost(Connection connection) {
        t_2.g(connection, "<this>");
        Long hostId = connection.getHostId();
        ConnectionType type = connection.getType();
        // A hostId of 0 counts the same as null, as having no host, and every other connection
        // type gives false.
        return (type == ConnectionType.ssh || type == ConnectionType.telnet) && (hostId == null || hostId.longValue() == 0);
    }

    public static final boolean usesMosh(Connection connection) {
        t_2.g(connection, "<this>");
        SshProperties sshProperties = connection.getSshProperties();
        // A connection with no SshProperties gives false rather than failing.
        return sshProperties != null && sshProperties.isUseMosh();
    }
}
