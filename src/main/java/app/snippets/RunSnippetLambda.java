/*
 * Supplies a shared three-argument function that passes the run-snippet string, in the
 * button-label style, to vf_2.j, taking a z.q2_2 scope ahead of the composer.
 */
package app.snippets;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import theme.AppTheme;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.q2_2;

final class RunSnippetLambda implements q_2 {
    public static final RunSnippetLambda INSTANCE = new RunSnippetLambda();

    RunSnippetLambda() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((q2_2) scope, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void invoke(q2_2 buttonScope, r_2 composer, int changed) {
        t_2.g(buttonScope, "$this$AccentTermiusButton");
        // The mask is 17 and the skip value 16 here, not 3 and 2 as in the two-argument lambdas:
        // changed = 16 with composer.i() true skips, while 17 always renders.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        // This class is fully qualified because gw.t_2 is imported under the same simple name.
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-54267215, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposableSingletons$ComposeRunSnippetHostsSelectScreenKt.lambda$-54267215.<anonymous> (ComposeRunSnippetHostsSelectScreen.kt:400)");
        }
        vf_2.j(g3.h_2.b(R.string.run_snippet, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getButtonLabel(), composer, 0, 0, 131070);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }
}
