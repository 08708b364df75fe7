package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import z.q2_2;

final class CancelButtonLambda implements fw.q_2 {
    public static final CancelButtonLambda instance = new CancelButtonLambda();

    public final void Content(q2_2 buttonScope, r_2 composer, int changed) {
        gw.t_2.g(buttonScope, "$this$TermiusButton");
        // Bits 0 and 4 are tested. The early return needs a masked value of 16 and composer.i()
        // true.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1599123659, changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$AddSentryTagDialogKt.lambda$1599123659.<anonymous> (AddSentryTagDialog.kt:64)");
        }
        // 262142, which is 2^18 - 2, clears only bit 0, matching the one supplied argument, the
        // text at index 0.
        vf_2.j("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        Content((q2_2) buttonScope, (r_2) composer, ((Number) changed).intValue());
        return rv.m0_2.a;
    }
}
