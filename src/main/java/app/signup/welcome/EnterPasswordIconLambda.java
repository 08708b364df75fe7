/*
 * Passes a value built by v0.a_2.a and u0.a_2.a_3.a.a, two nulls, FixedColors.getIconTint() and
 * the composer to g5_2.e, with the usual skip check and trace section around the call.
 * EnterPasswordComposables exposes the wrapped INSTANCE through getIconLambda.
 */
package app.signup.welcome;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import palette.FixedColors;

/**
 * Renders a single bullet-point icon tinted with the color from FixedColors.
 */
final class EnterPasswordIconLambda implements Function2 {
    public static final EnterPasswordIconLambda INSTANCE = new EnterPasswordIconLambda();

    public final void renderIcon(Composer composer, int i) {
        // With i = 2 and a skipping composer the call is skipped; flags whose low two bits differ
        // from 2 render the icon.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(24187419, i, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpEnterPasswordScreenKt.lambda$24187419.<anonymous> (WelcomeSignUpEnterPasswordScreen.kt:355)");
        }
        g5_2.e(
                v0.a_2.a(
                        u0.a_2.a_3.a.a()
                ), null, null, FixedColors.getIconTint(), composer,
                3120, 4
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
