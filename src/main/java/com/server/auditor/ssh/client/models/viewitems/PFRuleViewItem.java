/*
 * An immutable row model for a list of port-forwarding rules. All eight values are passed to one
 * constructor and read back through getters, with no logic of its own.
 */
package com.server.auditor.ssh.client.models.viewitems;

import com.server.auditor.ssh.client.hostinfo.HostIconUtil;

import java.net.URI;

/** A port-forwarding rule as lists show it, with its host's icon and address. */
public class PFRuleViewItem {
    private final long id;
    /**
     * The rule type is kept as plain text and passed through unchanged; this class never
     * interprets it.
     */
    private final String ruleType;
    private final String label;
    private final String description;
    private final HostIconUtil.OsModelType osModelType;
    private final String colorScheme;
    /**
     * The URI is stored exactly as given; this class neither builds nor checks it.
     */
    private final URI uri;
    private final boolean isActive;

    /**
     * No argument is checked, so nulls are stored as passed and are returned from the getters in
     * the same way.
     */
    public PFRuleViewItem(long id, String ruleType, String label, String description,
            HostIconUtil.OsModelType osModelType, String colorScheme, URI uri, boolean isActive) {
        this.id = id;
        this.ruleType = ruleType;
        this.label = label;
        this.description = description;
        this.osModelType = osModelType;
        this.colorScheme = colorScheme;
        this.uri = uri;
        this.isActive = isActive;
    }

    public long getId() {
        return id;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public HostIconUtil.OsModelType getOsModelType() {
        return osModelType;
    }

    public String getColorScheme() {
        return colorScheme;
    }

    public URI getUri() {
        return uri;
    }

    /** Whether the rule's forwarding session is running. */
    public boolean isActive() {
        return isActive;
    }
}
