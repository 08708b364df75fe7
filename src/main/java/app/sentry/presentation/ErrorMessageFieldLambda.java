/*
 * Calls ChooseSentryTestEventDialog with true, a one-argument callback and a no-argument callback,
 * both of which only return m0_2.a. Each callback is stored in its own remembered slot, so later
 * compositions hand the dialog the same objects instead of new ones.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import sentrydata.SentryTestEvent;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import gw.t_2;

import app.coroutines.m0_2;

final class ErrorMessageFieldLambda implements p_2 {
    public static final ErrorMessageFieldLambda INSTANCE = new ErrorMessageFieldLambda();

    /**
     * Ignores the event's content, hands it to t_2.g under the name "it", and returns m0_2.a.
     */
    private static final m0_2 ignoreChange(SentryTestEvent it) {
        t_2.g(it, "it");
        return m0_2.a;
    }

    private static final m0_2 ignoreAction() {
        return m0_2.a;
    }

    public final void content(Composer composer, int changed) {
        // Same rule as the label callbacks: low bits equal to 2 with a skipping composer leave
        // both remembered callbacks and the dialog call untouched.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1694760904, changed, -1, "com.example.ssh.client.ui.sentry.presentation.ComposableSingletons$ChooseSentryTestEventDialogKt.lambda$1694760904.<anonymous> (ChooseSentryTestEventDialog.kt:99)");
        }

        composer.startReplaceGroup(1849434622);
        Object value = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot holds the empty marker only on the first composition of this group; later
        // passes take the branch's else path and reuse the stored lambda.
        if (value == companion.getEmpty()) {
            value = (l_2) event -> ignoreChange((SentryTestEvent) event);
            composer.updateRememberedValue(value);
        }
        l_2 onChange = (l_2) value;
        composer.endReplaceGroup();

        // This second group reads its own slot after the first, so the a_2 callback is fetched in
        // the same order it was stored.
        composer.startReplaceGroup(1849434622);
        Object action = composer.rememberedValue();
        if (action == companion.getEmpty()) {
            action = (a_2) () -> ignoreAction();
            composer.updateRememberedValue(action);
        }
        a_2 onAction = (a_2) action;
        composer.endReplaceGroup();

        ChooseSentryTestEventDialogKt.ChooseSentryTestEventDialog(true, onChange, onAction, composer, 438);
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
