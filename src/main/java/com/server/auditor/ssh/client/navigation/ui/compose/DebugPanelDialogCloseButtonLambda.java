/*
 * Fills a slot of the d0_2.o call in DebugPanelDialogSurfaceLambda. It hands the stored dismiss
 * callback to c5_2.c together with content taken from DebugPanelDialogSingletons, under key
 * -156034391, which the surface lambda also uses when wrapping it.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.c5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.Function0;
import fw.Function2;

import app.coroutines.Unit;

final class DebugPanelDialogCloseButtonLambda implements Function2 {
    final Function0 $onDismissRequest;

    DebugPanelDialogCloseButtonLambda(Function0 onDismissRequest) {
        this.$onDismissRequest = onDismissRequest;
    }

    public final void Content(r_2 composer, int changed) {
        // There are no arguments of its own, so only bits 1 and 2 of changed are tested. The body
        // is left out when bit 2 is set, bit 1 is clear and i() is true; for changed 3 the masked
        // value is 3, so it runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-156034391, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.DebugPanelDialog.<anonymous>.<anonymous>.<anonymous> (DebugPanelDialog.kt:93)");
        }
        c5_2.c(this.$onDismissRequest, null, false, null, null, null, DebugPanelDialogSingletons.INSTANCE.getDismissLambda(), composer, 1572864, 62);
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
