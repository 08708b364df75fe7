package com.server.auditor.ssh.client.utils.analytics;

/** Where a new host was created from, as analytics names it. */
public enum HostCreationOriginVariant {
    CONNECTIONS_SCREEN,
    HOSTS_SCREEN
}
