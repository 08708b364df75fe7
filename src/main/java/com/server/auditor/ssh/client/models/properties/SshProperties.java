package com.server.auditor.ssh.client.models.properties;

import com.server.auditor.ssh.client.database.models.GroupDBModel;
import com.server.auditor.ssh.client.database.models.SshConfigDBModel;
import com.server.auditor.ssh.client.models.SnippetItem;
import com.server.auditor.ssh.client.models.proxy.Proxy;

import locator.DatabaseProvider;

/** SSH settings of a connection: mosh, agent forwarding, proxy and host-chain hop on top of the common ones. */
public class SshProperties extends ConnectionRemoteProperties {
    private boolean useMosh;
    private String moshServerCommand;
    private boolean useAgentForwarding;
    private Proxy proxy;
    /** The session id of the chain this connection is a hop of; null when it is not a hop. */
    private Integer hostChainSessionId;
    /** The environment variables sent to the shell, as a JSON object of names to values; null for none. */
    private String environmentVariables;
    private SnippetItem startupSnippet;

    public boolean getUseMosh() {
        return useMosh;
    }

    public boolean isUseMosh() {
        return useMosh;
    }

    public void setUseMosh(boolean useMosh) {
        this.useMosh = useMosh;
    }

    public String getMoshServerCommand() {
        return moshServerCommand;
    }

    public void setMoshServerCommand(String moshServerCommand) {
        this.moshServerCommand = moshServerCommand;
    }

    public boolean isUseAgentForwarding() {
        return useAgentForwarding;
    }

    public void setUseAgentForwarding(boolean useAgentForwarding) {
        this.useAgentForwarding = useAgentForwarding;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public String getEnvironmentVariables() {
        return environmentVariables;
    }

    public void setEnvironmentVariables(String environmentVariables) {
        this.environmentVariables = environmentVariables;
    }

    /** The snippet run once the shell starts. */
    public SnippetItem getStartupSnippet() {
        return startupSnippet;
    }

    public void setStartupSnippet(SnippetItem startupSnippet) {
        this.startupSnippet = startupSnippet;
    }

    public Integer getHostChainSessionId() {
        return hostChainSessionId;
    }

    public void setHostChainSessionId(Integer hostChainSessionId) {
        this.hostChainSessionId = hostChainSessionId;
    }

    @Override
    protected String groupColorScheme(GroupDBModel group) {
        Long configId = group.getSshConfigId();
        if (configId == null) {
            return null;
        }
        SshConfigDBModel config = DatabaseProvider.getInstance().getSshConfigDBAdapter().getItemByLocalId(configId);
        return config == null ? null : config.getColorScheme();
    }
}
