/*
 * Turns port-forwarding rule rows into list items. For each row from getItemListWhichNotDeleted,
 * it looks up the rule's host through a HostsDBAdapter on the same helper and builds a summary
 * text, an ssh URI and an OS icon type. An item is marked active when the caller's session ids
 * include its row id.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.RuleDBModel;
import com.server.auditor.ssh.client.database.models.HostDBModel;
import com.server.auditor.ssh.client.hostinfo.HostIconUtil;
import com.server.auditor.ssh.client.models.viewitems.PFRuleViewItem;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * The port-forwarding rules table.
 */
public class PFRulesDBAdapter extends DbAdapterAbstract<RuleDBModel> {
    public static final String TABLE = "pf_rules";

    public PFRulesDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    /**
     * Builds a RuleDBModel from one row's values; this is the hook the base adapter type declares
     * for typed rows.
     */
    @Override
    protected RuleDBModel fromValues(ContentValues values) {
        return new RuleDBModel(values);
    }

    /**
     * Every rule not deleted, as lists show it with its host; a rule is active when its id is
     * among the ids of the running forwarding sessions.
     */
    public List<PFRuleViewItem> getItemsForBaseAdapter(List<Integer> activeSessionIds) {
        HostsDBAdapter hosts = new HostsDBAdapter(helper);
        List<PFRuleViewItem> items = new ArrayList<>();
        for (RuleDBModel rule : getItemListWhichNotDeleted()) {
            // A rule with no host id gets no lookup, so its item ends up with the none icon and a
            // null URI.
            HostDBModel host = rule.getHostId() == null ? null : hosts.getItemByLocalId(rule.getHostId());
            StringBuilder description = new StringBuilder();
            if (rule.getBoundAddress() != null) {
                description.append(rule.getBoundAddress()).append(':');
            }
            description.append(rule.getLocalPort());
            if (rule.getRemoteHost() != null) {
                description.append(" \u2192 ").append(rule.getRemoteHost()).append(':').append(rule.getRemotePort());
            }
            URI uri = null;
            if (host != null && host.getAddress() != null) {
                try {
                    uri = new URI("ssh", null, host.getAddress(), -1, null, null, null);
                } catch (URISyntaxException e) {
                    uri = null;
                }
            }
            // The cast makes the id box to Integer; contains compares by equals, and a boxed Long
            // never equals an Integer.
            boolean active = activeSessionIds.contains((int) rule.getIdInDatabase());
            items.add(new PFRuleViewItem(rule.getIdInDatabase(), rule.getType(), rule.getLabel(), description.toString(),
                    host == null ? HostIconUtil.OsModelType.none : host.getOsModelType(), null, uri, active));
        }
        return items;
    }
}
