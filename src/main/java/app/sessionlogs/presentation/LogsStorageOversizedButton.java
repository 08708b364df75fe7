/*
 * Draws the action button of the logs-storage promo. content asks ComposeButtonDefaults for colors
 * with every color argument zeroed and mask 15, and fills the button with the shared button
 * content slot. A press runs the onCreateAccountClick callback given at construction.
 * LogsStorageOversizedUnsyncedLogsPromoKt builds a new instance on each pass and hands it to
 * PromoBannerLayout as the button slot.
 */
package app.sessionlogs.presentation;

import a1.v0_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import app.ui.components2.ComposeButtonDefaults;
import app.ui.components2.ComposeButtonKt;

import app.coroutines.m0_2;

final class LogsStorageOversizedButton implements fw.p_2 {
    /**
     * This callback is run on each press, because the click handler is a method reference to its
     * invoke and calls through this field.
     */
    final fw.a_2 onCreateAccountClick;

    LogsStorageOversizedButton(fw.a_2 onCreateAccountClick) {
        this.onCreateAccountClick = onCreateAccountClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        content((r_2) composerArg, ((Number) changedArg).intValue());
        return m0_2.a;
    }

    public final void content(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-709068685, changed, -1, "com.example.sshclient.ui.sessionlogs.presentation.LogsStorageOversizedUnsyncedLogsPromo.<anonymous>.<anonymous> (LogsStorageOversizedUnsyncedLogsPromo.kt:63)");
        }
        ComposeButtonDefaults composeButtonDefaults = ComposeButtonDefaults.INSTANCE;
        v0_2 buttonColors = composeButtonDefaults.buttonColors(0L, 0L, 0L, 0L, composer.getComposer(), 0, 15);
        m_2.a_2 modifierCompanion = m_2.a_5;
        // The button keeps the plain modifier from modifierCompanion and the colors computed
        // above. The ints 48, 6 and 1004 are the flag and mask values passed with these arguments.
        ComposeButtonKt.themedButton(this.onCreateAccountClick::invoke, modifierCompanion.getModifier(), false, null, buttonColors, null, null, null, null, null, LogsStoragePromoComposables.INSTANCE.getButtonContentSlot(), composer.getComposer(), 48, 6, 1004);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
