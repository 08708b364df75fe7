/*
 * Supplies a three-argument content callback whose first argument is a q2_2 receiver; it passes
 * the fixed text "Send" and the composer to vf_2.j. It skips when the composer allows it and emits
 * trace events only while tracing is in progress.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.q2_2;

final class SendButtonLambda implements q_2 {
    public static final SendButtonLambda INSTANCE = new SendButtonLambda();

    public final void content(q2_2 $this$AppButton, Composer composer, int changed) {
        // The receiver goes to t_2.g, labelled "$this$AppButton", before any composer work.
        t_2.g($this$AppButton, "$this$AppButton");
        // changed = 16 gives 16 & 17 = 16, so a skipping composer jumps past the group; changed =
        // 17 gives 17 and the text call runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1808682730, changed, -1, "com.example.ssh.client.ui.sentry.presentation.ComposableSingletons$ChooseSentryTestEventDialogKt.lambda$1808682730.<anonymous> (ChooseSentryTestEventDialog.kt:53)");
        }
        vf_2.j("Send", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // fw.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((q2_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return m0_2.a;
    }
}
