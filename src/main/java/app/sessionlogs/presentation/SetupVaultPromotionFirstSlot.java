/*
 * Draws the first button slot of the setup vault promotion banner: a light gray button that runs
 * the captured onClick, labelled by getSetUpVaultButtonLambda from SetupVaultPromotionSingletons.
 * setupVaultPromotion creates a new instance on each content pass and wraps it under key
 * 1969917374, which matches the trace key here.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b2.m_2;

import app.ui.components2.ComposeButtonKt;

import fw.a_2;
import fw.p_2;

import app.coroutines.m0_2;

final class SetupVaultPromotionFirstSlot implements p_2 {
    /**
     * Set once at construction and passed unchanged as the button's click callback on every draw.
     */
    final a_2 $onClick;

    SetupVaultPromotionFirstSlot(a_2 action0) {
        this.$onClick = action0;
    }

    public final void drawSetupVaultAction(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1969917374, flags, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsSetupVaultPromotion.<anonymous>.<anonymous> (SessionLogsSetupVaultPromotion.kt:45)");
        }
        ComposeButtonKt.lightGrayButton(this.$onClick, m_2.a_5.getModifier(), false, SetupVaultPromotionSingletons.INSTANCE.getSetUpVaultButtonLambda(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawSetupVaultAction((Composer) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
