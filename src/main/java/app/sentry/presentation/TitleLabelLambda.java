/*
 * A shared two-argument lambda that hands the dialog title "Add Sentry tag" to vf_2.j.
 * AddSentryTagComposables stores it as titleLabel under key 880832604, matching the key passed to
 * t_2.p.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;

final class TitleLabelLambda implements fw.p_2 {
    public static final TitleLabelLambda instance = new TitleLabelLambda();

    public final void Content(r_2 composer, int changed) {
        // The skip needs changed & 3 to equal 2, that is, bit 1 on and bit 0 off, and composer.i()
        // to be true.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(880832604, changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$AddSentryTagDialogKt.lambda$880832604.<anonymous> (AddSentryTagDialog.kt:68)");
        }
        vf_2.j("Add Sentry tag", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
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
