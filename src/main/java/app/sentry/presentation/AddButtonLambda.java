/*
 * A shared lambda takes a button scope and hands the fixed label "Add" to vf_2.j.
 * AddSentryTagComposables passes it to u1.m_2.b under key -500614771, the same number Content
 * gives t_2.p here.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import z.q2_2;

final class AddButtonLambda implements fw.q_2 {
    public static final AddButtonLambda instance = new AddButtonLambda();

    public final void Content(q2_2 buttonScope, r_2 composer, int changed) {
        gw.t_2.g(buttonScope, "$this$TermiusButton");
        // 17 is binary 10001, so this needs bit 4 set and bit 0 clear. For example, changed = 16
        // returns early when composer.i() is true, while 17 or 0 always go on to the label.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-500614771, changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$AddSentryTagDialogKt.lambda$-500614771.<anonymous> (AddSentryTagDialog.kt:57)");
        }
        // 262142 is 2^18 − 2, which has bits 1 to 17 set and bit 0 clear. The one clear bit lines
        // up with the only argument given a real value, the label.
        vf_2.j("Add", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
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
