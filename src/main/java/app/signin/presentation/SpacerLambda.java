/*
 * Composes a single Spacer whose modifier is built from Modifier.Companion and the value 20.
 * WelcomeSignIn2FASingletons wraps INSTANCE under key -1047794182, the same key traced here, and
 * returns it from getSpacerLambda.
 */
package app.signin.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import fw.Function2;

import app.coroutines.Unit;

import x3.h_2;

import z.SpacerKt;

final class SpacerLambda implements Function2 {
    public static final SpacerLambda INSTANCE = new SpacerLambda();

    SpacerLambda() {
    }

    public final void Content(Composer composer, int i) {
        // Runs the body unless i & 3 equals 2 while the composer is skipping. For example, i = 6
        // may skip, while i = 5 runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1047794182, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignIn2FAScreenKt.lambda$-1047794182.<anonymous> (WelcomeSignIn2FAScreen.kt:209)");
            }
            // The Spacer takes no content, only the modifier.
            SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.p(Modifier.Companion, h_2.m(20)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            // Both trace paths return, so skipToGroupEnd is reached only for a skipped pass.
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // fw.Function2
    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer and unboxes the second through Number.intValue.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
