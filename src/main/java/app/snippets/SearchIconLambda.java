/*
 * Supplies a shared two-argument function that passes a vector from w0.m_2 and the search string
 * to g5_2.e. Its body matches SearchLambda and SnippetSelectSearchIconLambda except for the trace
 * key.
 */
package app.snippets;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import app.coroutines.m0_2;

import w0.m_2;

final class SearchIconLambda implements p_2 {
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    SearchIconLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void invoke(r_2 composer, int changed) {
        // Skips when changed & 3 equals 2 and composer.i() is true; for example, changed = 6 gives
        // 2 and can skip, while changed = 5 gives 1 and renders.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1693427392, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposableSingletons$ComposeRunSnippetHostsSelectScreenKt.lambda$-1693427392.<anonymous> (ComposeRunSnippetHostsSelectScreen.kt:547)");
        }
        g5_2.e(m_2.a(u0.a_2.a.a()), g3.h_2.b(R.string.search, composer, 6), null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
