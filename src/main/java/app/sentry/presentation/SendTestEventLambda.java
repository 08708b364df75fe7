/*
 * Supplies a two-argument content callback that passes the fixed text "Send Sentry test event" and
 * the composer to vf_2.j. It skips when the composer allows it and emits trace events only while
 * tracing is in progress.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.p_2;

import app.coroutines.m0_2;

final class SendTestEventLambda implements p_2 {
    public static final SendTestEventLambda INSTANCE = new SendTestEventLambda();

    public final void content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1278668807, changed, -1, "com.example.ssh.client.ui.sentry.presentation.ComposableSingletons$ChooseSentryTestEventDialogKt.lambda$-1278668807.<anonymous> (ChooseSentryTestEventDialog.kt:64)");
        }
        vf_2.j("Send Sentry test event", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The second argument must be a Number, since it is unboxed to its int value; the result is
     * always m0_2.a.
     */
    @Override // fw.p_2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
