/*
 * Supplies a shared two-argument function for the snippet-select screen that passes the back
 * vector from v0.a_2 and the back description to g5_2.e; apart from its key it matches
 * BackIconLambda.
 */
package app.snippets;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import app.coroutines.m0_2;

final class SnippetSelectBackIconLambda implements p_2 {
    public static final SnippetSelectBackIconLambda INSTANCE = new SnippetSelectBackIconLambda();

    SnippetSelectBackIconLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void invoke(r_2 composer, int changed) {
        // changed = 2 with composer.i() true skips, and 6 also skips since 6 & 3 is 2, while 1 and
        // 3 always render.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1269713989, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposableSingletons$ComposeSnippetSelectScreenKt.lambda$-1269713989.<anonymous> (ComposeSnippetSelectScreen.kt:394)");
        }
        g5_2.e(v0.a_2.a(u0.a_2.a_3.a_4.a), g3.h_2.b(R.string.content_description_back, composer, 6), null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
