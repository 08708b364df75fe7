package com.server.auditor.ssh.client.models.properties;

import com.server.auditor.ssh.client.database.models.GroupDBModel;
import com.server.auditor.ssh.client.models.Identity;

import locator.DatabaseProvider;

/**
 * Settings of a remote (SSH or Telnet) connection. A null value is unset and is inherited from the
 * host's group, then the group's parents.
 */
public abstract class ConnectionRemoteProperties {
    private Integer port;
    private String charset;
    private String colorScheme;
    private Integer fontSize;
    private Identity identity;
    private InheritanceData portInheritanceData = new InheritanceData(null, null);

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getColorScheme() {
        return colorScheme;
    }

    public void setColorScheme(String colorScheme) {
        this.colorScheme = colorScheme;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public Identity getIdentity() {
        return identity;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    /** The port inherited from a group, with that group's title. */
    public InheritanceData getPortInheritanceData() {
        return portInheritanceData;
    }

    public void setPortInheritanceData(InheritanceData portInheritanceData) {
        this.portInheritanceData = portInheritanceData;
    }

    /** The colour scheme stored in this protocol's config of the group, or null. */
    protected abstract String groupColorScheme(GroupDBModel group);

    /**
     * This connection's own colour scheme, else the nearest one set on the group with this local
     * id or one of its parents; null when none is set.
     */
    public String getMergedColorScheme(long groupId) {
        if (colorScheme != null) {
            return colorScheme;
        }
        Long nextId = groupId;
        int depth = 0;
        while (nextId != null && depth++ < 64) {
            GroupDBModel group = DatabaseProvider.getInstance().getGroupDBAdapter().getItemByLocalId(nextId);
            if (group == null) {
                return null;
            }
            String scheme = groupColorScheme(group);
            if (scheme != null) {
                return scheme;
            }
            nextId = group.getParentGroupId();
        }
        return null;
    }

    /** A value taken from a group, and the title of that group. */
    public static final class InheritanceData {
        private final Object value;
        private final String groupTitle;

        public InheritanceData(Object value, String groupTitle) {
            this.value = value;
            this.groupTitle = groupTitle;
        }

        public Object getValue() {
            return value;
        }

        public String getGroupTitle() {
            return groupTitle;
        }
    }
}
