package com.server.auditor.ssh.client.fragments.hostngroups;

/** A list row that can be shown checked or unchecked by whoever handles its interactions. */
public interface CheckedChangeListener {
    void setChecked(boolean checked);
}
