/*
 * Fills a slot of the pc_2.f call in DebugPanelDialogKt. It builds a color set from the theme's
 * k() color through rg.a.i and passes it to d0_2.o. Alongside go the debug label from
 * DebugPanelDialogSingletons and a DebugPanelDialogCloseButtonLambda wrapped under key -156034391.
 * Its own key, 1384215682, matches the wrapper DebugPanelDialogKt puts around it.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.d0_2;
import a1.pg_2;
import a1.rg;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.Function0;
import fw.Function2;

import app.coroutines.Unit;

final class DebugPanelDialogSurfaceLambda implements Function2 {
    /**
     * Passed on unchanged to DebugPanelDialogCloseButtonLambda.
     */
    final Function0 $onDismissRequest;

    DebugPanelDialogSurfaceLambda(Function0 onDismissRequest) {
        this.$onDismissRequest = onDismissRequest;
    }

    public final void Content(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1384215682, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.DebugPanelDialog.<anonymous>.<anonymous> (DebugPanelDialog.kt:82)");
        }
        pg_2 colors = rg.a.i(jm.a_2.a.a(composer, 6).k(), 0L, 0L, 0L, 0L, 0L, composer, rg.k << 18, 62);
        d0_2.o(DebugPanelDialogSingletons.INSTANCE.getDebugLabelLambda(), null, u1.m_2.d(-156034391, true, new DebugPanelDialogCloseButtonLambda(this.$onDismissRequest), composer, 54), null, 0.0f, null, colors, null, composer, 390, 186);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((r_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
