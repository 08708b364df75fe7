/*
 * Renders a sign-in button row's content in three parts. First comes an icon painted from
 * R.drawable.ic_enterprise_login through PainterResources.painterResource, given
 * Painter.placeholder, with a 12 dp modifier and TerminalColor's icon color. Next comes a 10 dp
 * spacer, then the continue_with_enterprise_sso string in TerminalColor's text color and
 * AppTheme's current text style. WelcomeSignInChooserComposables wraps the single instance under
 * key 1330776677, and invoke casts the three arguments for renderEnterpriseSsoButton.
 */
package app.signin.presentation;

import material.Icon;
import material.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;

import functions.Action3;

import resources.PainterResources;
import resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import graphics.TerminalColor;

import theme.AppTheme;

import painter.Painter;

import z.SizeKt;

import androidx.compose.ui.Modifier;

import units.Dp;

import z.RowScope;
import layout.Spacer;

final class EnterpriseSsoButtonLambda implements Action3 {
    /**
     * The single stateless instance, returned after wrapping by getEnterpriseSsoButtonLambda.
     */
    public static final EnterpriseSsoButtonLambda instance = new EnterpriseSsoButtonLambda();

    private EnterpriseSsoButtonLambda() {
    }

    public final void renderEnterpriseSsoButton(RowScope buttonScope, Composer $composer, int $changed) {
        // A null row scope fails here, before any skipping or drawing.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$WhiteAcmeButton");
        // When the flags match 16 under mask 17 and the composer is skipping, the previous row
        // content stays and the trace never starts.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1330776677,
                    $changed,
                    -1,
                    "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInChooserScreenKt.lambda$1330776677.<anonymous> (WelcomeSignInChooserScreen.kt:265)");
        }
        // Unlike the rows built from getGoogleIcon() and getAppleIcon(), which take ready vectors,
        // this icon is loaded from a drawable resource through painterResource.
        Icon.icon(
                PainterResources.painterResource(Painter.placeholder,
                        R.drawable.ic_enterprise_login, $composer, 54),
                null,
                SizeKt.p(Modifier.Companion, Dp.dp(12)),
                TerminalColor.instance.getIconColor(),
                $composer,
                3504,
                0);
        // The 10 dp gap between icon and label is the same value the other icon-and-label button
        // lambdas use.
        Spacer.spacer(SizeKt.u(Modifier.Companion, Dp.dp(10)), $composer, 6);
        Text.text(
                StringResources.stringResource(R.string.continue_with_enterprise_sso, $composer, 6),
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
        // Arguments of the wrong type fail at these casts, and Unit.instance is returned after
        // rendering.
        renderEnterpriseSsoButton((RowScope) p1, (Composer) p2, ((Number)p3).intValue());
        return Unit.instance;
    }
}
