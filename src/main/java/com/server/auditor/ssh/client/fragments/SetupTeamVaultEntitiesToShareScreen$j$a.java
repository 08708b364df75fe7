/*
 * Draws the screen body inside a composition: invoke casts its two untyped arguments and calls
 * drawContent. drawContent hands the screen to SetupTeamVaultEntitiesToShareScreenContent unless
 * the flag test at its start returns early.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.compose.runtime.r_2;

import app.coroutines.m0_2;

/** The themed content of the screen's ComposeView: the screen body that follows the view model. */
final class SetupTeamVaultEntitiesToShareScreen$j$a implements fw.p_2 {
    final SetupTeamVaultEntitiesToShareScreen screen;

    SetupTeamVaultEntitiesToShareScreen$j$a(SetupTeamVaultEntitiesToShareScreen screen) {
        this.screen = screen;
    }

    public final void drawContent(r_2 composer, int changed) {
        // When the low two bits of changed equal 2 and composer.i() returns true, only
        // composer.M() runs and the content is not drawn.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        SetupTeamVaultEntitiesToShareContentKt.SetupTeamVaultEntitiesToShareScreenContent(this.screen,
                composer.getComposer(), 0);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        drawContent((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
