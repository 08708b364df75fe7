/*
 * Draws one item row of a section, using the section's items, the chosen positions and flags fixed
 * when the row was built. drawItem looks up the item by position, checks whether that position is
 * chosen, and passes both, with a click handler and a content block, to the screen's
 * renderSelectableSection. The content block calls drawSectionItem, which picks the renderer for
 * the section type and casts the item to that renderer's model. invoke unpacks the generic
 * arguments for drawItem.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.compose.runtime.r_2;

import b0.e_2;

import com.server.auditor.ssh.client.database.models.GroupDBModel;
import com.server.auditor.ssh.client.database.models.HostDBModel;
import com.server.auditor.ssh.client.database.models.IdentityDBModel;
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel;
import com.server.auditor.ssh.client.database.models.RuleDBModel;
import com.server.auditor.ssh.client.database.models.SnippetDBModel;
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel;
import com.server.auditor.ssh.client.database.models.SshKeyDBModel;
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType;

import java.util.List;
import java.util.Set;

import app.coroutines.m0_2;

import z.q2_2;

/**
 * One item row of a section: the item drawn by its section's renderer inside the selectable
 * container, which shows it only while the section is open and checks it when its position is
 * among the chosen ones. A click hands the position to onSelectedEntitiesChanged.
 */
final class SetupTeamVaultEntitiesToShareScreen$g implements fw.r_2 {
    final List items;
    final SetupTeamVaultEntitiesToShareScreen screen;
    final SetupTeamVaultShareEntitiesSectionType section;
    final boolean expanded;
    /**
     * Holds chosen positions as Integers rather than items; a position means the item at that
     * index of items.
     */
    final Set selectedEntities;
    final boolean enabled;
    final fw.l_2 onSelectedEntitiesChanged;

    SetupTeamVaultEntitiesToShareScreen$g(List items, SetupTeamVaultEntitiesToShareScreen screen,
            SetupTeamVaultShareEntitiesSectionType section, boolean expanded, Set selectedEntities, boolean enabled,
            fw.l_2 onSelectedEntitiesChanged) {
        this.items = items;
        this.screen = screen;
        this.section = section;
        this.expanded = expanded;
        this.selectedEntities = selectedEntities;
        this.enabled = enabled;
        this.onSelectedEntitiesChanged = onSelectedEntitiesChanged;
    }

    public final void drawItem(e_2 itemScope, int index, r_2 composer, int changed) {
        // An index outside items throws IndexOutOfBoundsException.
        Object item = this.items.get(index);
        // Boxing the index matches the Integer elements of the set: with {0, 2} chosen, index 2 is
        // selected and index 1 is not.
        boolean selected = this.selectedEntities.contains(Integer.valueOf(index));
        // The click only reports the position; whether it becomes chosen or not is left to
        // onSelectedEntitiesChanged.
        fw.a_2 onClick = () -> this.onSelectedEntitiesChanged.invoke(Integer.valueOf(index));
        fw.q_2 content = new fw.q_2() {
            public final void drawContent(q2_2 rowScope, r_2 contentComposer, int contentChanged) {
                drawSectionItem(rowScope, item, contentComposer, contentChanged & 0xe);
            }

            @Override
            public Object invoke(Object rowScope, Object contentComposer, Object contentChanged) {
                drawContent((q2_2) rowScope, (r_2) contentComposer, ((Number) contentChanged).intValue());
                return m0_2.a;
            }
        };
        // The section's size and this position go along with the open, chosen and enabled flags,
        // so the screen can place and show the row.
        SetupTeamVaultEntitiesToShareScreen.access$renderSelectableSection(this.screen, this.items.size(), index,
                this.expanded, selected, this.enabled, onClick, content, composer, 0);
    }

    private void drawSectionItem(q2_2 rowScope, Object item, r_2 composer, int changed) {
        SetupTeamVaultEntitiesToShareScreen screen = this.screen;
        // Each branch casts the item to its renderer's model, so an item that does not match its
        // section type throws ClassCastException.
        if (this.section instanceof SetupTeamVaultShareEntitiesSectionType.Groups) {
            SetupTeamVaultEntitiesToShareScreen.access$renderGroupItem(screen, rowScope, (GroupDBModel) item, composer, changed);
        } else if (this.section instanceof SetupTeamVaultShareEntitiesSectionType.Hosts) {
            SetupTeamVaultEntitiesToShareScreen.access$renderHostItem(screen, rowScope, (HostDBModel) item, composer, changed);
        } else if (this.section instanceof SetupTeamVaultShareEntitiesSectionType.Identities) {
            SetupTeamVaultEntitiesToShareScreen.access$renderIdentityItem(screen, rowScope, (IdentityDBModel) item, composer,
                    changed);
        } else if (this.section instanceof SetupTeamVaultShareEntitiesSectionType.SshKeys) {
            SetupTeamVaultEntitiesToShareScreen.access$renderSshKeyItem(screen, rowScope, (SshKeyDBModel) item, composer,
                    changed);
        } else if (this.section instanceof SetupTeamVaultShareEntitiesSectionType.Snippets) {
            SetupTeamVaultEntitiesToShareScreen.access$renderSnippetItem(screen, rowScope, (SnippetDBModel) item, composer,
                    changed);
        } else if (this.section instanceof SetupTeamVaultShareEntitiesSectionType.SnippetPackages) {
            SetupTeamVaultEntitiesToShareScreen.access$renderSnippetPackageItem(screen, rowScope,
                    (SnippetPackageDBModel) item, composer, changed);
        } else if (this.section instanceof SetupTeamVaultShareEntitiesSectionType.PortForwardings) {
            SetupTeamVaultEntitiesToShareScreen.access$renderPortForwardingItem(screen, rowScope, (RuleDBModel) item,
                    composer, changed);
        } else {
            SetupTeamVaultEntitiesToShareScreen.access$renderKnownHostItem(screen, rowScope, (KnownHostsDBModel) item,
                    composer, changed);
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The casts assume the caller passes these types; the index may arrive as any Number and
        // is narrowed with intValue.
        drawItem((e_2) itemScope, ((Number) index).intValue(), (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
