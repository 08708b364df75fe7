/*
 * Supplies a two-argument content callback that passes the fixed text "Enter error message" and
 * the composer to vf_2.j. It skips that work when the composer allows it, and wraps it in trace
 * start and end events only while tracing is in progress.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.p_2;

import app.coroutines.m0_2;

final class EnterErrorMessageLambda implements p_2 {
    public static final EnterErrorMessageLambda INSTANCE = new EnterErrorMessageLambda();

    public final void content(Composer composer, int changed) {
        // With changed = 2, 2 & 3 = 2, so a composer that reports skipping jumps to the group end;
        // with changed = 3 the test fails and the text call always runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1349109958, changed, -1, "com.example.ssh.client.ui.sentry.presentation.ComposableSingletons$ChooseSentryTestEventDialogKt.lambda$1349109958.<anonymous> (ChooseSentryTestEventDialog.kt:87)");
        }
        vf_2.j("Enter error message", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // fw.p_2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
