/*
 * Supplies a shared two-argument function that passes the choose-target string to vf_2.j in the
 * screen-title style of AppTheme's typography, with trace calls around it that run only while
 * t_2.k() is true.
 */
package app.snippets;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import theme.AppTheme;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import app.coroutines.m0_2;

final class ChooseTargetLambda implements p_2 {
    public static final ChooseTargetLambda INSTANCE = new ChooseTargetLambda();

    ChooseTargetLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void invoke(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1499329947, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposableSingletons$ComposeRunSnippetHostsSelectScreenKt.lambda$-1499329947.<anonymous> (ComposeRunSnippetHostsSelectScreen.kt:442)");
        }
        // Only the text and the style are set; the other arguments are null, zero or false, the
        // same as in RunSnippetLambda apart from the style.
        vf_2.j(g3.h_2.b(R.string.choose_target, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getScreenTitle(), composer, 0, 0, 131070);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
