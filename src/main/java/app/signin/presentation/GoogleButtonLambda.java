/*
 * Renders a sign-in button row's content: an icon from GoogleAuthIconKt.getGoogleIcon() with a 12
 * dp modifier and TerminalColor's icon color, a 10 dp spacer, and the continue_with_google string.
 * The string uses TerminalColor's text color and AppTheme's current text style.
 * WelcomeSignInChooserComposables wraps the single instance under key -1855187364. invoke casts
 * the row scope, the composer and the boxed flags and calls renderGoogleButton.
 */
package app.signin.presentation;

import material.Icon;
import material.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import androidx.compose.ui.Modifier;

import com.server.auditor.ssh.client.R;

import functions.Action3;

import resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.icons.GoogleAuthIconKt;

import graphics.TerminalColor;

import theme.AppTheme;

import z.SizeKt;

import units.Dp;

import z.RowScope;
import layout.Spacer;

final class GoogleButtonLambda implements Action3 {
    /**
     * The only instance, because of the private constructor. It is exposed after wrapping through
     * getGoogleButtonLambda.
     */
    public static final GoogleButtonLambda instance = new GoogleButtonLambda();

    private GoogleButtonLambda() {
    }

    public final void renderGoogleButton(RowScope buttonScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$WhiteAcmeButton");
        // When the flags show no change and the composer is skipping, the earlier row is kept and
        // nothing below runs.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1855187364,
                    $changed,
                    -1,
                    "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInChooserScreenKt.lambda$-1855187364.<anonymous> (WelcomeSignInChooserScreen.kt:290)");
        }
        // Uses a 12 dp modifier, the same as the enterprise icon, while the icon from
        // getAppleIcon() uses 13 dp.
        Icon.icon(
                GoogleAuthIconKt.getGoogleIcon(),
                null,
                SizeKt.p(Modifier.Companion, Dp.dp(12)),
                TerminalColor.instance.getIconColor(),
                $composer,
                3504,
                0);
        Spacer.spacer(SizeKt.u(Modifier.Companion, Dp.dp(10)), $composer, 6);
        Text.text(
                StringResources.stringResource(R.string.continue_with_google, $composer, 6),
                null,
                TerminalColor.instance.getTextColor(),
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
        // A null or non-numeric third argument fails while unboxing, before rendering.
        renderGoogleButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.instance;
    }

}
