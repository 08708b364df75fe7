/*
 * Composes one icon, built from v0.a_2.a and tinted with the shared on-primary color.
 * WelcomeSignInResetPasswordSingletons wraps INSTANCE under key -1423331863, which equals the
 * trace key here, and returns it from getProgressLambda.
 */
package app.signin.presentation;

import a1.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import colors.TermiusColors;

import fw.Function2;

import app.coroutines.Unit;

final class ResetPasswordProgressLambda implements Function2 {
    public static final ResetPasswordProgressLambda INSTANCE = new ResetPasswordProgressLambda();

    ResetPasswordProgressLambda() {
    }

    public final void Content(Composer composer, int i) {
        // Skips only when i & 3 is 2 and the composer is skipping. For example, i = 6 may skip,
        // while i = 7 runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1423331863, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInResetPasswordScreenKt.lambda$-1423331863.<anonymous> (WelcomeSignInResetPasswordScreen.kt:256)");
            }
            // The icon is passed to IconKt.e with null second and third arguments and the
            // on-primary color.
            IconKt.e(v0.a_2.a(u0.a_2.a_3.a.a()), null, null, TermiusColors.getOnPrimary(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            // Both trace paths return early, so skipToGroupEnd is reached only when skipping.
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // fw.Function2
    public Object invoke(Object obj, Object obj2) {
        // Casts the composer and unboxes the flags through Number.intValue before calling Content.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
