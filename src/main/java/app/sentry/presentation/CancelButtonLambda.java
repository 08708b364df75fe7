/*
 * Button-label lambda shared by two dialogs. invoke reads the flag fixed at construction and
 * routes the call either to Content or to content. Content works on the r_2 composer and traces
 * with key 1599123659. content works on the standard Compose Composer and traces with key
 * -1880509784. Both hand the text "Cancel" to vf_2.j.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.r_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.q2_2;

/**
 * Content with a receiver but no captured state, so the single instance can be reused for every
 * button.
 * instance is the add-tag dialog's cancel label; INSTANCE is the test event dialog's.
 */
final class CancelButtonLambda implements fw.q_2 {
    public static final CancelButtonLambda instance = new CancelButtonLambda(false);
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda(true);

    /** True for the test event dialog's label (INSTANCE). */
    private final boolean testEventDialog;

    /**
     * The constructor is private, so only the two static instances above can exist.
     */
    private CancelButtonLambda(boolean testEventDialog) {
        this.testEventDialog = testEventDialog;
    }

    public final void Content(q2_2 buttonScope, r_2 composer, int changed) {
        gw.t_2.g(buttonScope, "$this$TermiusButton");
        // 17 is binary 10001, so changed = 16 with composer.i() true returns early. Any value with
        // bit 0 set, or with bit 4 clear, goes on to the label.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1599123659, changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$AddSentryTagDialogKt.lambda$1599123659.<anonymous> (AddSentryTagDialog.kt:64)");
        }
        vf_2.j("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    public final void content(q2_2 $this$AppButton, Composer composer, int changed) {
        t_2.g($this$AppButton, "$this$AppButton");
        // This is the same bit test as Content, checked against getSkipping. When it holds,
        // skipToGroupEnd runs in place of the label.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is bracketed only while isTraceInProgress reports true, so a start call is never
        // left without its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1880509784, changed, -1, "com.example.ssh.client.ui.sentry.presentation.ComposableSingletons$ChooseSentryTestEventDialogKt.lambda$-1880509784.<anonymous> (ChooseSentryTestEventDialog.kt:60)");
        }
        vf_2.j("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // fw.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The branches return different unit objects: the test-event branch returns
        // app.coroutines.m0_2.a and the other returns rv.m0_2.a.
        if (testEventDialog) {
            content((q2_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            return m0_2.a;
        }
        Content((q2_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return rv.m0_2.a;
    }
}
