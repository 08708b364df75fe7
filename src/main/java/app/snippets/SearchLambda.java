/*
 * Supplies a shared two-argument function that passes a vector from w0.m_2 and the search string
 * to g5_2.e, the same call SearchIconLambda makes under a different key.
 */
package app.snippets;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import app.coroutines.m0_2;

import w0.m_2;

final class SearchLambda implements p_2 {
    public static final SearchLambda INSTANCE = new SearchLambda();

    SearchLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void invoke(r_2 composer, int changed) {
        // Only changed & 3 == 2 together with composer.i() true skips the call.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            // Key 2002942386 matches the key ComposeRunSnippetHostsSelectScreenLambdas gives to
            // m_2.b when wrapping this lambda.
            t_2.p(2002942386, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposableSingletons$ComposeRunSnippetHostsSelectScreenKt.lambda$2002942386.<anonymous> (ComposeRunSnippetHostsSelectScreen.kt:461)");
        }
        g5_2.e(m_2.a(u0.a_2.a.a()), g3.h_2.b(R.string.search, composer, 6), null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
