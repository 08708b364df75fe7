/*
 * Renders the inside of one sign-in button row: an icon from AppleAuthIconKt.getAppleIcon() with a
 * 13 dp modifier, then a 10 dp spacer, then the continue_with_apple string. The icon and text take
 * TerminalColor's icon and text colors, and the text uses AppTheme's current text style.
 * WelcomeSignInChooserComposables wraps the single instance with ComposableLambdas. Calls arrive
 * through invoke, which casts the row scope, the composer and the boxed change flags and hands
 * them to renderAppleButton.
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

import app.icons.AppleAuthIconKt;

import graphics.TerminalColor;

import theme.AppTheme;

import z.SizeKt;

import units.Dp;

import z.RowScope;
import layout.Spacer;

final class AppleButtonLambda implements Action3 {
    /**
     * This is the only instance, because the constructor is private. It holds no state, so one
     * object serves every composition.
     */
    public static final AppleButtonLambda instance = new AppleButtonLambda();

    private AppleButtonLambda() {
    }

    public final void renderAppleButton(RowScope buttonScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$WhiteAcmeButton");
        // When the change flags match and the composer reports it may skip, skipToGroupEnd keeps
        // the earlier icon and label. This return comes before traceEventStart, so no
        // traceEventEnd is owed on this path.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    2135922397,
                    $changed,
                    -1,
                    "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInChooserScreenKt.lambda$2135922397.<anonymous> (WelcomeSignInChooserScreen.kt:315)");
        }
        Icon.icon(
                AppleAuthIconKt.getAppleIcon(),
                null,
                SizeKt.p(Modifier.Companion, Dp.dp(13)),
                TerminalColor.instance.getIconColor(),
                $composer,
                3504,
                0);
        Spacer.spacer(SizeKt.u(Modifier.Companion, Dp.dp(10)), $composer, 6);
        Text.text(
                StringResources.stringResource(R.string.continue_with_apple, $composer, 6),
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
        // Pairs with the traceEventStart guarded by the same check above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A null or non-Number third argument fails the cast or the unboxing here, before anything
        // is drawn.
        renderAppleButton((RowScope) p1, (Composer) p2, ((Number)p3).intValue());
        return Unit.instance;
    }
}
