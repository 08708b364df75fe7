/*
 * Composable content that emits a single text with the done string. Its q2_2 receiver is handed to
 * t_2.g and otherwise unused. It renders the text unless the change flags and composer allow a
 * skip.
 */
package ui.chooseplan.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.q2_2;

/* compiled from: TeamSuccessfullyDeactivatedScreen.kt */
final class TeamSuccessfullyDeactivatedContent implements q_2 {
    public static final TeamSuccessfullyDeactivatedContent INSTANCE = new TeamSuccessfullyDeactivatedContent();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 has to be a Number carrying the change flags; other types fail the cast.
        render((q2_2) p1, (r_2) p2, ((Number) p3).intValue());
        return m0_2.a;
    }

    public final void render(q2_2 $this$AccentTermiusButton, r_2 composer, int i) {
        t_2.g($this$AccentTermiusButton, "$this$AccentTermiusButton");
        // 17 is 16 + 1, so the text is skipped only if bit 16 is set, bit 1 is clear and
        // composer.i() is true; e.g. i = 16 may skip, but i = 17 or i = 0 always draws.
        if ((i & 17) != 16 || !composer.i()) {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-929743377, i, -1,
                        "com.server.auditor.ssh.client.ui.chooseplan.presentation.ComposableSingletons$TeamSuccessfullyDeactivatedScreenKt.lambda$-929743377.<anonymous> (TeamSuccessfullyDeactivatedScreen.kt:167)");
            }
            vf_2.j(g3.h_2.b(R.string.done, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142);
            // Each branch returns; o() is called only when k() was true, pairing with the p() call
            // above.
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
                return;
            }
            return;
        }
        composer.M();
    }
}
