package com.server.auditor.ssh.client.models.properties;

/** Settings of a local shell session: the shell program to start. */
public class LocalProperties {
    private String shell;

    public LocalProperties(String shell) {
        this.shell = shell;
    }

    public String getShell() {
        return shell;
    }

    public void setShell(String shell) {
        this.shell = shell;
    }
}
