/*
 * Composes one icon, built from v0.a_2.a and tinted with the shared on-primary color. The composed
 * body matches ResetPasswordProgressLambda and differs only in its trace key.
 * WelcomeSignInResetSingletons wraps INSTANCE under key 1937403479 and exposes it through
 * getResetProgressLambda.
 */
package app.signin.presentation;

import a1.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import colors.TermiusColors;

import fw.Function2;

import app.coroutines.Unit;

final class ResetProgressLambda implements Function2 {
    public static final ResetProgressLambda INSTANCE = new ResetProgressLambda();

    ResetProgressLambda() {
    }

    public final void Content(Composer composer, int i) {
        // The body is skipped only if i & 3 equals 2 and the composer is skipping. For example, i
        // = 2 may skip, while i = 1 runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1937403479, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInResetPasswordInstructionsSentScreenKt.lambda$1937403479.<anonymous> (WelcomeSignInResetPasswordInstructionsSentScreen.kt:157)");
            }
            // IconKt.e gets the icon, null second and third arguments and the on-primary color.
            IconKt.e(v0.a_2.a(u0.a_2.a_3.a.a()), null, null, TermiusColors.getOnPrimary(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            // Returning on both trace paths leaves skipToGroupEnd for skipped passes only.
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // fw.Function2
    public Object invoke(Object obj, Object obj2) {
        // Converts the generic arguments to Composer and int, then delegates to Content.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
