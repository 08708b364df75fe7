/*
 * Reads the stored port-forwarding rules for the given session ids through the service locator and
 * returns only the active ones.
 */
package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.viewitems.PFRuleViewItem
import locator.ServiceLocator2

suspend fun TerminalSessionHelper.activePfRules(pfSessionIds: List<Int>): List<PFRuleViewItem> {
    return ServiceLocator2.getInstance()
        .getPfRulesDbAdapter()
        .getItemsForBaseAdapter(pfSessionIds).filter { it.isActive }
}
