/*
 * Draws the oversized unsynced logs promotion, inside a two-argument composable lambda, with a
 * dismiss callback that only returns m0_2.a. OversizedUnsyncedLogsPromotionSingletons wraps
 * INSTANCE under key 320127452, the same key drawDismissButton traces under. invoke unpacks the
 * composer and flags and calls drawDismissButton.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.a_2;
import fw.p_2;

import app.coroutines.m0_2;

final class DismissButtonSingleton implements p_2 {
    public static final DismissButtonSingleton INSTANCE = new DismissButtonSingleton();

    private static final m0_2 ignoreDismiss() {
        return m0_2.a;
    }

    public final void drawDismissButton(Composer composer, int flags) {
        // Skips only when bit 0 (forced) is clear, bit 1 is set and the composer allows skipping:
        // flags 2 may skip, flags 3 always redraws.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(320127452, flags, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$OversizedUnsyncedLogsPromotionKt.lambda$320127452.<anonymous> (OversizedUnsyncedLogsPromotion.kt:82)");
        }
        composer.startReplaceGroup(1849434622);
        // The callback is created on the first pass, when the slot holds
        // Composer.Companion.getEmpty(), and read back on later passes, so the promotion always
        // receives the same object.
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (a_2) () -> ignoreDismiss();
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        OversizedLogsPromotionKt.OversizedUnsyncedLogsPromotion(120, (a_2) objRememberedValue, null, androidx.compose.runtime.r_2.of(composer), 54, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawDismissButton((Composer) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
