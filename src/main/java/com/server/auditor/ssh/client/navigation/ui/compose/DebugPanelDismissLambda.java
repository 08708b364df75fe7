/*
 * Adapts renderDismiss to the two-argument p_2 interface: invoke casts its arguments to a Composer
 * and an int flag set, then renderDismiss either skips its group or makes one g5_2.e call with the
 * text "Dismiss quick connect". Trace events wrap that call only while tracing is on.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.p_2;

import app.coroutines.m0_2;

final class DebugPanelDismissLambda implements p_2 {
    public static final DebugPanelDismissLambda INSTANCE = new DebugPanelDismissLambda();

    public final void renderDismiss(Composer composer, int changed) {
        // The body is skipped only when changed masked with 3 equals 2 and the composer reports it
        // may skip; any other flag value runs it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key 507771591 is the same key DebugPanelDialogSingletons passes to m_2.b
                // with this instance.
                ComposerKt.traceEventStart(507771591, changed, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$DebugPanelDialogKt.lambda$507771591.<anonymous> (" +
                                "DebugPanelDialog.kt:94" +
                                ")");
            }
            g5_2.e(w0.e_2.a(u0.a_2.a.a()), "Dismiss quick connect", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderDismiss((Composer) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
