/*
 * Supplies the sign-in button's label: a Text with the sign_in string in the theme's button style
 * and the content color. Its modifier comes from z.b2_2.p with Dimensions.dp(5). render rejects a
 * null row scope, then draws or skips according to the flags. invoke casts its three untyped
 * arguments.
 */
package app.signup.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.UnitResult;

import gw.Intrinsics;

import colors.AppColors;

import com.server.auditor.ssh.client.R;

import functions.Action3;

import z.RowScope;

import material.Text;

import resources.StringResources;

import l3.f4_2;

import theme.AppTheme;


import units.Dimensions;

final class SignInButtonLambda implements Action3 {

    public static final SignInButtonLambda Instance = new SignInButtonLambda();

    public final void render(RowScope $this$TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // With mask 17, a result of 16 on a skipping composer skips the label. For example changed
        // 16 skips, while changed 0 or 17 draws it.
        if (((changed & 17) != 16) || !(composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-576237865, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpChooserScreenKt.lambda$-576237865.<anonymous> (WelcomeSignUpChooserScreen.kt:408)");
            }
            String string = StringResources.stringResource(R.string.sign_in, composer, 6);
            f4_2 textStyle = AppTheme.Instance.getTypography(composer, 6).getButtonStyle();
            // The content color is read once into a local and passed as the third Text argument.
            long color = AppColors.contentColor();
            // The 5 dp value and b2.m_2.a_5 are passed to z.b2_2.p, and its result is the second
            // Text argument.
            Text.text(string, z.b2_2.p(b2.m_2.a_5, Dimensions.dp(5), 0.0F, 2, null), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the row scope, composer and boxed flags, calls render, and returns
     * UnitResult.Instance.
     */
    @Override
    public Object invoke(Object $this$TextButton, Object $composer, Object changed) {
        render((RowScope) $this$TextButton, (Composer) $composer, ((Number) changed).intValue());
        return UnitResult.Instance;
    }
}
