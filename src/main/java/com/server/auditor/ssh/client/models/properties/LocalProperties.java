package com.server.auditor.ssh.client.models.properties;

import com.server.auditor.ssh.client.models.SnippetItem;

/** Settings of a local shell session: the shell program to start, and the snippet run once it starts. */
public class LocalProperties {
    private String shell;
    private SnippetItem startupSnippet;

    public LocalProperties(String shell) {
        this.shell = shell;
    }

    public String getShell() {
        return shell;
    }

    public void setShell(String shell) {
        this.shell = shell;
    }

    /** The path of the shell program. */
    public String getLocalPath() {
        return shell;
    }

    public SnippetItem getStartupSnippet() {
        return startupSnippet;
    }

    public void setStartupSnippet(SnippetItem startupSnippet) {
        this.startupSnippet = startupSnippet;
    }
}
