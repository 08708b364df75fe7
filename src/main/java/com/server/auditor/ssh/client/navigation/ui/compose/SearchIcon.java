/*
 * Singleton fw.p_2 whose Content passes the value from w0.m_2.a(u0.a_2.a.a()) and the search
 * string resource to g5_2.e. The string is looked up with the composer, and invoke forwards the
 * generic two-argument call to Content.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import app.coroutines.m0_2;

final class SearchIcon implements fw.p_2 {
    public static final SearchIcon instance = new SearchIcon();

    public final void Content(androidx.compose.runtime.r_2 composer, int changed) {
        // The early return needs both the low two bits of changed to equal 2 and composer.i() to
        // return true. If either fails, the label is looked up and passed on.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-469676045, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$ComposeTerminalSnippetsDialogKt.lambda$-469676045.<anonymous> (ComposeTerminalSnippetsDialog.kt:395)");
        }
        g5_2.e(w0.m_2.a(u0.a_2.a.a()), g3.h_2.b(R.string.search, composer, 6), null, 0L, composer, 0, 12);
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
