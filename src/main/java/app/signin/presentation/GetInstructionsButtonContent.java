/*
 * Shows the inside of the get-instructions button on the reset-password form. When no request is
 * in progress it shows the localized button label in the theme's button typography. Otherwise it
 * passes the inactive theme color and a stroke width of 2 to the progress-indicator call. The form
 * builds one instance per composition from the current progress flag and wraps it as a composable
 * lambda. Compose calls invoke, which unpacks the row scope, composer and flags and forwards them
 * to renderButton.
 */
package app.signin.presentation;

import a1.ProgressIndicatorKt;
import a1.TextKt;

import z.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import com.server.auditor.ssh.client.R;

import attrs.ThemeAttrs;
import theme.TermiusTheme;

import fw.Function3;

import g3.StringResources_androidKt;

import gw.Intrinsics;

import app.coroutines.Unit;

import x3.h_2;

import z.RowScope;

final class GetInstructionsButtonContent implements Function3 {
    /**
     * Fixed at construction. The form makes a new instance each time it recomposes, so the branch
     * below always follows the latest progress value.
     */
    final boolean inProgress;

    GetInstructionsButtonContent(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public final void renderButton(RowScope blueTermiusButton, Composer composer, int changed) {
        Intrinsics.g(blueTermiusButton, "$this$BlueTermiusButton");
        // Bits 0 and 4 of changed: 16 means the row scope is reported unchanged and no
        // recomposition is forced, so the previous output is reused when the composer allows
        // skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1163210927, changed, -1,
                    "com.server.auditor.ssh.client.ui.auth.signin.presentation.WelcomeSignInResetPasswordContent.<anonymous>.<anonymous>.<anonymous> (WelcomeSignInResetPasswordScreen.kt:225)");
        }
        // The two branches use different replace-group keys, so switching between label and
        // indicator replaces the group's slots instead of reusing them for the other content.
        if (!inProgress) {
            composer.startReplaceGroup(-1420539719);
            TextKt.j(StringResources_androidKt.b(R.string.reset_encryption_password_get_instructions_button, composer, 6), null,
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TermiusTheme.INSTANCE.getTypography(composer, 6).getButton(), composer, 0, 0, 131070);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1420286170);
            long color = ThemeAttrs.colorAttr(R.attr.colorInactive, composer, 6);
            float strokeWidth = h_2.m(2);
            ProgressIndicatorKt.p(SizeKt.p(Modifier.Companion, h_2.m(14)), color, strokeWidth, 0L, 0, 0.0F, composer, 390, 56);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        renderButton((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
