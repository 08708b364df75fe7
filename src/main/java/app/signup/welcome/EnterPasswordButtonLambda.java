/*
 * Supplies the body of a button slot as a composable lambda: given the button scope, a composer
 * and change flags, it either skips recomposition or resolves the continue_title string and the
 * theme's primary text color and passes both to vf_2.j. EnterPasswordComposables wraps the shared
 * INSTANCE through composableLambdaInstance, and invoke only unboxes the three arguments into
 * renderButton.
 */
package app.signup.welcome;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.server.auditor.ssh.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

import z.q2_2;

final class EnterPasswordButtonLambda implements Function3 {
    public static final EnterPasswordButtonLambda INSTANCE = new EnterPasswordButtonLambda();

    public final void renderButton(q2_2 buttonScope, Composer composer, int i) {
        // The receiver scope must be non-null; a null throws before any composer work happens.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$BlueBrandButton");
        // Skips only when the masked flags equal 16 and the composer allows skipping: i = 16 gives
        // 16 & 17 = 16 and skips, while i = 17 gives 17 and the body runs again.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(934462339, i, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpEnterPasswordScreenKt.lambda$934462339.<anonymous> (WelcomeSignUpEnterPasswordScreen.kt:333)");
        }
        vf_2.j(
                StringResources_androidKt.stringResource(
                        R.string.continue_title,
                        composer,
                        6
                ),
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                AppTheme.INSTANCE.getColors(composer, 6).getTextPrimary(),
                composer,
                0,
                0,
                131070
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderButton((q2_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
