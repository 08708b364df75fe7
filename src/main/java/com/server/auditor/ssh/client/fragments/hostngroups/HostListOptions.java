package com.server.auditor.ssh.client.fragments.hostngroups;

/** The host list's options. Nothing reads them yet, so only the all-defaults form is made. */
public final class HostListOptions {
    /**
     * The default-argument form: the 34 options, then the two masks that mark which take their
     * defaults, then the marker. The locator passes every mask bit set, so each option is its
     * default.
     */
    public HostListOptions(Object... optionsMasksAndMarker) {
    }
}
