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
}
