/*
 * A shared two-argument lambda that hands the fixed text "Set Tag key" to vf_2.j.
 * AddSentryTagComposables stores it as tagKeyLabel under key 1293873555, which is the key given to
 * t_2.p here.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;

final class TagKeyLabelLambda implements fw.p_2 {
    public static final TagKeyLabelLambda instance = new TagKeyLabelLambda();

    public final void Content(r_2 composer, int changed) {
        // This returns early only when changed has bit 1 set and bit 0 clear (for example 2, but
        // not 3) and composer.i() is true.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1293873555, changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$AddSentryTagDialogKt.lambda$1293873555.<anonymous> (AddSentryTagDialog.kt:87)");
        }
        vf_2.j("Set Tag key", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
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
