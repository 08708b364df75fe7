/*
 * Composes the label text, with the back-to-login string resource in the theme's primary text
 * color, for a button scope receiver. WelcomeSignInResetSingletons wraps INSTANCE under key
 * -132415505 and returns it from getResetButtonLambda. Being a three-argument lambda, invoke
 * passes the scope through to Content.
 */
package app.signin.presentation;

import a1.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.Function3;

import g3.h_2;

import gw.Intrinsics;

import app.coroutines.Unit;

import theme.TermiusTheme;

import z.q2_2;

final class ResetButtonTextLambda implements Function3 {
    public static final ResetButtonTextLambda INSTANCE = new ResetButtonTextLambda();

    ResetButtonTextLambda() {
    }

    public final void Content(q2_2 buttonScope, Composer composer, int i) {
        // The scope is checked before the skip decision, so a null scope is rejected even on a
        // pass that would skip.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$BlueTermiusButton");
        // Three-argument flags use the mask 17: the body is skipped only if i & 17 is 16 and the
        // composer is skipping. For example, i = 16 may skip, while i = 17 runs.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-132415505, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInResetPasswordInstructionsSentScreenKt.lambda$-132415505.<anonymous> (WelcomeSignInResetPasswordInstructionsSentScreen.kt:137)");
            }
            // The string from h_2.b is passed to TextKt.j with the theme's primary text color, and
            // every other styling argument is left at its default.
            TextKt.j(h_2.b(R.string.welcome_reset_encryption_password_back_to_login, composer, 6), null, TermiusTheme.INSTANCE.getColors(composer, 6).getPrimaryText(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            // Both trace paths return, so skipToGroupEnd runs only for a skipped pass.
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // fw.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the scope and composer and unboxes the flags; any mismatched type throws
        // ClassCastException.
        Content((q2_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
