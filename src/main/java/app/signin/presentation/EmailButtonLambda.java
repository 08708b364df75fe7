/*
 * Renders only a label inside a sign-in button row, with no icon or spacer. The label is the
 * continue_with_email_title string in AppColors.getTextColor() and AppTheme's current text style.
 * The single instance is wrapped in WelcomeSignInChooserComposables under key -1446370654. invoke
 * casts the row scope, the composer and the boxed flags for renderEmailButton.
 */
package app.signin.presentation;

import material.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;

import functions.Action3;

import resources.StringResources;

import gw.Intrinsics;

import theme.AppTheme;

import palette.AppColors;

import z.RowScope;

final class EmailButtonLambda implements Action3 {
    /**
     * A single stateless instance, exposed through getEmailButtonLambda after wrapping.
     */
    public static final EmailButtonLambda instance = new EmailButtonLambda();

    private EmailButtonLambda() {
    }

    public final void renderEmailButton(RowScope buttonScope, Composer $composer, int $changed) {
        // A null row scope fails here with the receiver name, before the skip check runs.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TransparentAcmeButton");
        // Uses the same 17/16 mask as the other row-scope button lambdas. When it matches and the
        // composer is skipping, the previous label stays on screen.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1446370654,
                    $changed,
                    -1,
                    "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInChooserScreenKt.lambda$-1446370654.<anonymous> (WelcomeSignInChooserScreen.kt:340)");
        }
        // Unlike the sibling button lambdas, which use TerminalColor, the color here comes from
        // AppColors.getTextColor(). The style and the trailing int arguments match theirs.
        Text.text(
                StringResources.stringResource(R.string.continue_with_email_title, $composer, 6),
                null,
                AppColors.getTextColor(),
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
                AppTheme.instance.current($composer, 6).getTextStyle(),
                $composer,
                384,
                0,
                131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments of the wrong type fail at these casts, and the method always returns
        // Unit.instance.
        renderEmailButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.instance;
    }
}
