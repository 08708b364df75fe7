/*
 * Draws one section's header item from values fixed when the item was built. drawHeader asks the
 * screen for the checkbox state from the section's item count and the number of chosen items, then
 * hands everything to SetupTeamVaultSectionHeader. invoke unpacks the generic arguments and calls
 * drawHeader.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.compose.runtime.r_2;

import b0.e_2;

import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType;

import app.coroutines.m0_2;

/**
 * The header item of a section: its title and item count, the checkbox that chooses all of its
 * items or none (onSelectionStateClick) and the click that opens or closes it (onSectionHeaderClick).
 */
final class SetupTeamVaultEntitiesToShareScreen$d implements fw.q_2 {
    final SetupTeamVaultShareEntitiesSectionType section;
    final int sectionIndex;
    final SetupTeamVaultEntitiesToShareScreen screen;
    /**
     * The number of chosen items, passed to resolveCheckState along with the section's size.
     */
    final int selectedEntitiesSize;
    final boolean expanded;
    final boolean enabled;
    final fw.a_2 onSectionHeaderClick;
    final fw.a_2 onSelectionStateClick;

    SetupTeamVaultEntitiesToShareScreen$d(SetupTeamVaultShareEntitiesSectionType section, int sectionIndex,
            SetupTeamVaultEntitiesToShareScreen screen, int selectedEntitiesSize, boolean expanded, boolean enabled,
            fw.a_2 onSectionHeaderClick, fw.a_2 onSelectionStateClick) {
        this.section = section;
        this.sectionIndex = sectionIndex;
        this.screen = screen;
        this.selectedEntitiesSize = selectedEntitiesSize;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onSectionHeaderClick = onSectionHeaderClick;
        this.onSelectionStateClick = onSelectionStateClick;
    }

    public final void drawHeader(e_2 item, r_2 composer, int changed) {
        k3.a_2 checkState = SetupTeamVaultEntitiesToShareScreen.access$resolveCheckState(this.screen,
                this.section.getItems().size(), this.selectedEntitiesSize);
        // Only the section at index 0 counts as first, which removes the gap above its header.
        SetupTeamVaultEntitiesToShareContentKt.SetupTeamVaultSectionHeader(this.section, this.sectionIndex == 0,
                checkState.getState(), this.expanded, this.enabled, this.onSectionHeaderClick,
                this.onSelectionStateClick, composer.getComposer(), 0);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // The casts assume the caller passes the argument types drawHeader expects; any other type
        // throws ClassCastException.
        drawHeader((e_2) item, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
