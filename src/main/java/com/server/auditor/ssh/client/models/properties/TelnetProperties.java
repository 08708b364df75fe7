package com.server.auditor.ssh.client.models.properties;

import com.server.auditor.ssh.client.database.models.GroupDBModel;
import com.server.auditor.ssh.client.database.models.TelnetConfigDBModel;

import locator.DatabaseProvider;

/** Telnet settings of a connection. */
public class TelnetProperties extends ConnectionRemoteProperties {

    @Override
    protected String groupColorScheme(GroupDBModel group) {
        Long configId = group.getTelnetConfigId();
        if (configId == null) {
            return null;
        }
        TelnetConfigDBModel config = DatabaseProvider.getInstance().getTelnetConfigDBAdapter().getItemByLocalId(configId);
        return config == null ? null : config.getColorScheme();
    }

    /**
     * This connection's own charset, else the nearest one set in the Telnet config of the group with
     * this local id or one of its parents; null when none is set.
     */
    public String getMergedCharset(long groupId) {
        if (getCharset() != null) {
            return getCharset();
        }
        Long nextId = groupId;
        int depth = 0;
        while (nextId != null && depth++ < 64) {
            GroupDBModel group = DatabaseProvider.getInstance().getGroupDBAdapter().getItemByLocalId(nextId);
            if (group == null) {
                return null;
            }
            Long configId = group.getTelnetConfigId();
            TelnetConfigDBModel config = configId == null ? null : DatabaseProvider.getInstance().getTelnetConfigDBAdapter().getItemByLocalId(configId);
            if (config != null && config.getCharset() != null) {
                return config.getCharset();
            }
            nextId = group.getParentGroupId();
        }
        return null;
    }
}
