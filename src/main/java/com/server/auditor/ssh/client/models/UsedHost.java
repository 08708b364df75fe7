package com.server.auditor.ssh.client.models;

import app.storage.HostConnection;

import com.server.auditor.ssh.client.models.connections.Connection;
import com.server.auditor.ssh.client.models.connections.ConnectionType;
import com.server.auditor.ssh.client.models.properties.ConnectionRemoteProperties;

import java.net.URI;

/**
 * A connection rebuilt from a connection-history row (HostConnection): the host it opened, its
 * type and icon, and the target its key names ([user@]address[:port], as BaseConnection.getUri
 * writes it), so the row can be labelled or opened again.
 */
public class UsedHost extends Connection {

    public UsedHost(HostConnection lastConnection) {
        setHostId(lastConnection.getHostId());
        setType(lastConnection.getConnectionType());
        setOsModelType(lastConnection.getOsModelType());
        String key = lastConnection.getConnectionKey();
        URI target;
        try {
            target = key == null ? null : new URI("ssh://" + key);
        } catch (java.net.URISyntaxException e) {
            target = null;
        }
        if (target == null || target.getHost() == null) {
            return;
        }
        String host = target.getHost();
        setHost(host.startsWith("[") ? host.substring(1, host.length() - 1) : host);
        ConnectionRemoteProperties properties = getType() == ConnectionType.telnet ? getSafeTelnetProperties() : getSafeSshProperties();
        if (target.getPort() != -1) {
            properties.setPort(target.getPort());
        }
        if (target.getUserInfo() != null) {
            properties.setIdentity(new Identity(target.getUserInfo(), "", null));
        }
    }
}
