/*
 * Supplies the label inside the continue-with-email button: a Text showing the
 * continue_with_email_title string in the theme's button style and the content color. render
 * rejects a null row scope first. It then either draws the label or skips when the flags show no
 * change. invoke casts its three untyped arguments and forwards them.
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

final class ContinueWithEmailButtonLambda implements Action3 {

    public static final ContinueWithEmailButtonLambda Instance = new ContinueWithEmailButtonLambda();

    public final void render(RowScope $this$TransparentTermiusButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TransparentTermiusButton, "$this$TransparentTermiusButton");
        // Mask 17 keeps bit 0 and bit 4. With changed 16 and the composer skipping, the label is
        // not redrawn. With changed 17 or 0 the result differs from 16, so the text is always
        // drawn.
        if (((changed & 17) != 16) || !(composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-316010596, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpChooserScreenKt.lambda$-316010596.<anonymous> (WelcomeSignUpChooserScreen.kt:348)");
            }
            String string = StringResources.stringResource(R.string.continue_with_email_title, composer, 6);
            f4_2 textStyle = AppTheme.Instance.getTypography(composer, 6).getButtonStyle();
            // The label string goes first and AppColors.contentColor() goes third; the row scope
            // is not used for layout here.
            Text.text(string, null, AppColors.contentColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 131066);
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
    public Object invoke(Object $this$TransparentTermiusButton, Object $composer, Object changed) {
        render((RowScope) $this$TransparentTermiusButton, (Composer) $composer, ((Number) changed).intValue());
        return UnitResult.Instance;
    }
}
