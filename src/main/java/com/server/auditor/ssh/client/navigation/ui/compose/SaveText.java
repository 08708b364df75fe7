/*
 * Singleton fw.p_2 that passes the value built by w0.c_2.a from u0.a_2.b_2.a, together with the
 * fixed label "Save", to g5_2.e. Unlike the other three entries, its text comes from no resource
 * lookup, and it passes 48 where SearchIcon passes 0.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.t_2;

import app.coroutines.m0_2;

final class SaveText implements fw.p_2 {
    public static final SaveText instance = new SaveText();

    public final void Content(androidx.compose.runtime.r_2 composer, int changed) {
        // With changed = 2 and composer.i() true, only M() runs. With changed = 0 or 3, the bit
        // test fails and the full body always runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1690885065, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$ComposeTerminalSnippetsDialogKt.lambda$1690885065.<anonymous> (ComposeTerminalSnippetsDialog.kt:529)");
        }
        g5_2.e(w0.c_2.a(u0.a_2.b_2.a), "Save", null, 0L, composer, 48, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
