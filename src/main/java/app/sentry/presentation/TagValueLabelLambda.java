/*
 * A shared two-argument lambda that hands the fixed text "Set Tag value" to vf_2.j.
 * AddSentryTagComposables keeps it as tagValueLabel under key 2009510505, the same number traced
 * here.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;

final class TagValueLabelLambda implements fw.p_2 {
    public static final TagValueLabelLambda instance = new TagValueLabelLambda();

    public final void Content(r_2 composer, int changed) {
        // 3 masks the two low bits; only the value 2 in those bits, combined with composer.i()
        // being true, takes the early return.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(2009510505, changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$AddSentryTagDialogKt.lambda$2009510505.<anonymous> (AddSentryTagDialog.kt:124)");
        }
        vf_2.j("Set Tag value", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((r_2) composer, ((Number) changed).intValue());
        return rv.m0_2.a;
    }
}
