/*
 * Supplies an icon-style element tinted by the app theme. Content passes the image from v0.a_2.a,
 * the iconTint color from AppTheme.INSTANCE.getColors(composer, 6), the composer and the fixed
 * integers 48 and 4 to g5_2.e. invoke unboxes the flags and delegates to Content.
 * ComposableSingletons wraps the single instance under key -295763318.
 */
package app.melsalia.screens;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

import u0.a_2;

final class IconOneLambda implements Function2 {
    public static final IconOneLambda instance = new IconOneLambda();

    public final void Content(Composer composer, int changed) {
        // When the low two bits of changed are 2 and the composer is skipping, the previous output
        // is kept and the theme color is not read.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-295763318, changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaParametersEditorScreenKt.lambda$-295763318.<anonymous> (MelsaLiaParametersEditorScreen.kt:247)");
        }
        // The tint is read from the theme on each pass, so a theme change shows up on
        // recomposition.
        g5_2.e(v0.a_2.a(a_2.a_3.a_4.a), null, null, AppTheme.INSTANCE.getColors(composer, 6).getIconTint(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
