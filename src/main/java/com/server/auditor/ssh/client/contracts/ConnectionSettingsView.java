/*
 * Lists the calls that fill and update a connection settings form: host name, host, port, login
 * and password, alias, group, color tag, and the option switches. It also covers the saving,
 * progress and connection result states. Visual changes come as show/hide pairs and setEnabled
 * flags, so the caller must undo each one it makes. Key import calls come from the inherited
 * KeyImportView.
 */
package com.server.auditor.ssh.client.contracts;

public interface ConnectionSettingsView extends KeyImportView {

    void showHostName(String name);

    void setPortVisible(boolean isVisible);

    void showPortError();

    void setAuthFieldsEnabled(boolean isEnabled);

    void setKeepAliveEnabled(boolean isEnabled);

    void setCompressionEnabled(boolean isEnabled);

    void showAdvancedOptions();

    void hideAdvancedOptions();

    /**
     * Login and password arrive in one call, while showPassword sets the password alone.
     */
    void showCredentials(String login, String password);

    void showHost(String host);

    void showHostError();

    void setForwardingEnabled(boolean isEnabled);

    void showKeyChooser();

    void showPort(int port);

    void setSaveButtonEnabled(boolean isEnabled);

    void showSaving();

    void hideSaving();

    void showConnectionError();

    void setAgentForwardingEnabled(boolean isEnabled);

    void showConnectionSuccess();

    void showProgress();

    void setTerminalEnabled(boolean isEnabled);

    void hideProgress();

    void showAlias(String alias);

    void showColor(int tagColorId);

    void showGroup(String groupTitle);

    void showPassword(String password);

    void showTitle(String title);
}
