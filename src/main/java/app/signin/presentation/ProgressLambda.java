/*
 * Composes a single icon, built from v0.a_2.a, in the color from r1_2.b.h().
 * WelcomeSignIn2FASingletons wraps INSTANCE under key 782323672 and hands it out through
 * getProgressLambda.
 */
package app.signin.presentation;

import a1.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.Function2;

import j2.r1_2;

import app.coroutines.Unit;

final class ProgressLambda implements Function2 {
    public static final ProgressLambda INSTANCE = new ProgressLambda();

    ProgressLambda() {
    }

    public final void Content(Composer composer, int i) {
        // The body is skipped only when i & 3 is 2 and the composer is skipping. For example, i =
        // 2 may skip, while i = 3 runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(782323672, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignIn2FAScreenKt.lambda$782323672.<anonymous> (WelcomeSignIn2FAScreen.kt:315)");
            }
            // Unlike ResetPasswordProgressLambda, the color comes from r1_2.b.h() rather than the
            // shared on-primary color.
            IconKt.e(v0.a_2.a(u0.a_2.a_3.a.a()), null, null, r1_2.b.h(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            // Returning on both trace paths keeps skipToGroupEnd for the skipped case only.
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // fw.Function2
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags from Number and casts the composer before calling Content.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
