/*
 * Draws the label of a light gray brand button from R.string.manage, as a three-argument
 * composable lambda whose first argument is the button scope.
 * OversizedUnsyncedLogsPromotionSingletons wraps INSTANCE under key 1786217385.
 */
package app.sessionlogs.presentation;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.q2_2;

final class ManageButtonSingleton implements q_2 {
    public static final ManageButtonSingleton INSTANCE = new ManageButtonSingleton();

    public final void drawManageButton(q2_2 buttonScope, Composer composer, int flags) {
        t_2.g(buttonScope, "$this$LightGrayBrandButton");
        // Only bit 0 (forced) and bit 4 are tested, not the scope argument's bits: flags 16 can
        // skip, 17 cannot.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1786217385, flags, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$OversizedUnsyncedLogsPromotionKt.lambda$1786217385.<anonymous> (OversizedUnsyncedLogsPromotion.kt:66)");
        }
        // The resolved string is the only real argument to vf_2.j; the rest are nulls, zeros and
        // false.
        vf_2.j(g3.h_2.b(R.string.manage, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawManageButton((q2_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return m0_2.a;
    }
}
