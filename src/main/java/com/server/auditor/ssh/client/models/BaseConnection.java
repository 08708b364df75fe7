package com.server.auditor.ssh.client.models;

import com.server.auditor.ssh.client.hostinfo.HostIconUtil;
import com.server.auditor.ssh.client.models.connections.ConnectionType;
import com.server.auditor.ssh.client.models.properties.LocalProperties;
import com.server.auditor.ssh.client.models.properties.SerialProperties;
import com.server.auditor.ssh.client.models.properties.SshProperties;
import com.server.auditor.ssh.client.models.properties.TelnetProperties;
import com.server.auditor.ssh.client.utils.analytics.Avo;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * What any connection carries: the address it goes to, the alias it is shown under, the saved host
 * it came from (if any), its type and the settings of each protocol.
 */
public class BaseConnection {
    private long id;
    private Long hostId;
    private String alias;
    private String host;
    private ConnectionType type;
    private SshProperties sshProperties;
    private TelnetProperties telnetProperties;
    private LocalProperties localProperties;
    private SerialProperties serialProperties;
    /** Where in the app the connection was started from (reported with it). */
    private Avo.ConnectionOrigin connectionOrigin;
    private HostIconUtil.OsModelType osModelType = HostIconUtil.OsModelType.none;

    public BaseConnection() {
    }

    public BaseConnection(String host) {
        this.host = host;
    }

    /** A copy that shares the settings objects of the source. */
    public BaseConnection(BaseConnection source) {
        id = source.id;
        hostId = source.hostId;
        alias = source.alias;
        host = source.host;
        type = source.type;
        sshProperties = source.sshProperties;
        telnetProperties = source.telnetProperties;
        localProperties = source.localProperties;
        serialProperties = source.serialProperties;
        connectionOrigin = source.connectionOrigin;
        osModelType = source.osModelType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getHostId() {
        return hostId;
    }

    public void setHostId(Long hostId) {
        this.hostId = hostId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public ConnectionType getType() {
        return type;
    }

    public void setType(ConnectionType type) {
        this.type = type;
    }

    public SshProperties getSshProperties() {
        return sshProperties;
    }

    public void setSshProperties(SshProperties sshProperties) {
        this.sshProperties = sshProperties;
    }

    /** The SSH settings, created empty on first need. */
    public SshProperties getSafeSshProperties() {
        if (sshProperties == null) {
            sshProperties = new SshProperties();
        }
        return sshProperties;
    }

    public TelnetProperties getTelnetProperties() {
        return telnetProperties;
    }

    public void setTelnetProperties(TelnetProperties telnetProperties) {
        this.telnetProperties = telnetProperties;
    }

    /** The Telnet settings, created empty on first need. */
    public TelnetProperties getSafeTelnetProperties() {
        if (telnetProperties == null) {
            telnetProperties = new TelnetProperties();
        }
        return telnetProperties;
    }

    public LocalProperties getLocalProperties() {
        return localProperties;
    }

    public void setLocalProperties(LocalProperties localProperties) {
        this.localProperties = localProperties;
    }

    public SerialProperties getSerialProperties() {
        return serialProperties;
    }

    public void setSerialProperties(SerialProperties serialProperties) {
        this.serialProperties = serialProperties;
    }

    public Avo.ConnectionOrigin getConnectionOrigin() {
        return connectionOrigin;
    }

    public void setConnectionOrigin(Avo.ConnectionOrigin connectionOrigin) {
        this.connectionOrigin = connectionOrigin;
    }

    /** The operating system of the far end, when known. */
    public HostIconUtil.OsModelType getOsModelType() {
        return osModelType;
    }

    public void setOsModelType(HostIconUtil.OsModelType osModelType) {
        this.osModelType = osModelType;
    }

    /** The charset of the protocol in use, or null when unset. */
    public String getCharset() {
        if (type == ConnectionType.telnet) {
            return telnetProperties == null ? null : telnetProperties.getCharset();
        }
        return sshProperties == null ? null : sshProperties.getCharset();
    }

    /** The colour scheme of the protocol in use, or null when unset. */
    public String getColorScheme() {
        if (type == ConnectionType.telnet) {
            return telnetProperties == null ? null : telnetProperties.getColorScheme();
        }
        return sshProperties == null ? null : sshProperties.getColorScheme();
    }

    /** Sets the colour scheme of the protocol in use (null: the default scheme). */
    public void setColorScheme(String colorScheme) {
        if (type == ConnectionType.telnet) {
            getSafeTelnetProperties().setColorScheme(colorScheme);
        } else {
            getSafeSshProperties().setColorScheme(colorScheme);
        }
    }

    /** The address as a URI (scheme of the type, user, host and port), or null when there is none. */
    public URI getUri() {
        if (type == null || host == null) {
            return null;
        }
        String user = null;
        Integer port = null;
        if (type == ConnectionType.telnet && telnetProperties != null) {
            port = telnetProperties.getPort();
            user = telnetProperties.getIdentity() == null ? null : telnetProperties.getIdentity().getUsername();
        } else if (sshProperties != null) {
            port = sshProperties.getPort();
            user = sshProperties.getIdentity() == null ? null : sshProperties.getIdentity().getUsername();
        }
        try {
            return new URI(type.name(), user, host, port == null ? -1 : port, null, null, null);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
