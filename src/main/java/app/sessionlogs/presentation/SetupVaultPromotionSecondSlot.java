/*
 * Draws the dismiss slot of the setup vault promotion banner by forwarding the captured
 * onDismissRequest to dismissPromotionButton. setupVaultPromotion creates a new instance on each
 * content pass, under key 1001956445.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.a_2;
import fw.p_2;

import app.coroutines.m0_2;

final class SetupVaultPromotionSecondSlot implements p_2 {
    final a_2 $onDismissRequest;

    SetupVaultPromotionSecondSlot(a_2 action0) {
        this.$onDismissRequest = action0;
    }

    public final void drawSetupVaultDismiss(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1001956445, flags, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsSetupVaultPromotion.<anonymous>.<anonymous> (SessionLogsSetupVaultPromotion.kt:53)");
        }
        // A null modifier with maskParam 2 makes dismissPromotionButton use m_2.a_5 instead; flags
        // 0 leaves the callback comparison to that method.
        DismissPromotionButtonKt.dismissPromotionButton(this.$onDismissRequest, null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawSetupVaultDismiss((Composer) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
