/*
 * Singleton two-argument function that takes a composer and a changed-flags int and passes the
 * ic_snippets_new drawable and the history_commands_add_to_snippets string, each looked up with
 * the composer, to g5_2.d. ComposableSingletons wraps the shared instance under key -1080886816,
 * which is the key this class also passes to t_2.p.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import app.coroutines.m0_2;

final class AddToSnippetsIcon implements fw.p_2 {
    public static final AddToSnippetsIcon instance = new AddToSnippetsIcon();

    public final void Content(androidx.compose.runtime.r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1080886816, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$ComposeTerminalSnippetsDialogKt.lambda$-1080886816.<anonymous> (ComposeTerminalSnippetsDialog.kt:540)");
        }
        g5_2.d(g3.d_2.c(R.drawable.ic_snippets_new, composer, 6), g3.h_2.b(R.string.history_commands_add_to_snippets, composer, 6), null, 0L, composer, androidx.compose.ui.graphics.painter.a_2.u, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both arguments are untyped, so anything that is not a composer and a Number fails this
        // cast with ClassCastException.
        Content((androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
