/*
 * Renders SessionLogsEnableRetentionPromotion with two callbacks that do nothing but return
 * m0_2.a. The object is kept as the singleton INSTANCE, and SessionLogsPromotionComposables wraps
 * it with key 1835571365. invoke unboxes the composer and the change flags and passes them to
 * content. content stores each callback in its own composer slot, so later passes reuse the same
 * lambda objects.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.m0_2;

final class EmptyCallbacksPreview implements fw.p_2 {
    public static final EmptyCallbacksPreview INSTANCE = new EmptyCallbacksPreview();

    EmptyCallbacksPreview() {
    }

    private static final m0_2 noOpPrimary() {
        return m0_2.a;
    }

    private static final m0_2 noOpSecondary() {
        return m0_2.a;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        content((r_2) composerArg, ((Number) changedArg).intValue());
        return m0_2.a;
    }

    public final void content(r_2 composer, int changed) {
        // The body is skipped through composer.M() when bits 0-1 of changed equal 2 and
        // composer.i() returns true. For example, changed = 2 can skip, but changed = 3 always
        // renders.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1835571365, changed, -1, "com.example.sshclient.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsEnableRetentionPromotionKt.lambda$1835571365.<anonymous> (SessionLogsEnableRetentionPromotion.kt:79)");
        }
        // Remember no-op callbacks so they keep their identity across recompositions.
        composer.X(1849434622);
        // A slot value equal to composerCompanion.a() marks the first pass. Only then is a new
        // lambda built and saved with composer.v. Every later pass takes the saved object, so
        // onPrimary stays the same reference between passes.
        Object primaryCallback = composer.E();
        r_2.a_2 composerCompanion = r_2.a;
        if (primaryCallback == composerCompanion.a()) {
            primaryCallback = (fw.a_2) () -> noOpPrimary();
            composer.v(primaryCallback);
        }
        composer.R();
        fw.a_2 onPrimary = (fw.a_2) primaryCallback;
        // The second callback gets its own group with the same key. The order of the two groups
        // decides which saved slot each E() read returns.
        composer.X(1849434622);
        Object secondaryCallback = composer.E();
        if (secondaryCallback == composerCompanion.a()) {
            secondaryCallback = (fw.a_2) () -> noOpSecondary();
            composer.v(secondaryCallback);
        }
        composer.R();
        SessionLogsEnableRetentionPromotionKt.SessionLogsEnableRetentionPromotion(onPrimary, (fw.a_2) secondaryCallback, null, composer.getComposer(), 54, 4);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
