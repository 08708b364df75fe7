/*
 * Stateless singleton whose Content looks up the menu_history drawable and the history_title
 * string through the composer. It passes both to g5_2.d with painter.a_2.u and flag 12. invoke
 * adapts the generic call and returns m0_2.a.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import app.coroutines.m0_2;

final class HistoryIcon implements fw.p_2 {
    public static final HistoryIcon instance = new HistoryIcon();

    public final void Content(androidx.compose.runtime.r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        // t_2.p gets key 528137240, the changed flags and a source label. It runs only while
        // t_2.k() is true, and t_2.o() below is paired with it under the same test.
        if (t_2.k()) {
            t_2.p(528137240, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$ComposeTerminalSnippetsDialogKt.lambda$528137240.<anonymous> (ComposeTerminalSnippetsDialog.kt:421)");
        }
        g5_2.d(g3.d_2.c(R.drawable.menu_history, composer, 6), g3.h_2.b(R.string.history_title, composer, 6), null, 0L, composer, androidx.compose.ui.graphics.painter.a_2.u, 12);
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
