/*
 * Supplies a second icon-style element in the same way as IconOneLambda. The image comes from
 * c_2.a(a_2.b_2.a), and the tint comes from AppTheme.INSTANCE.getColors(composer,
 * 6).getIconTint(). Content passes these with the composer and the integers 48 and 4 to g5_2.e.
 * ComposableSingletons wraps the single instance under key -518918143, and invoke delegates to
 * Content.
 */
package app.melsalia.screens;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

import u0.a_2;

import w0.c_2;

final class IconTwoLambda implements Function2 {
    public static final IconTwoLambda instance = new IconTwoLambda();

    public final void Content(Composer composer, int changed) {
        // For example, changed = 2 gives 2 & 3 = 2, so a skipping composer jumps to the group end
        // and nothing is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-518918143, changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaParametersEditorScreenKt.lambda$-518918143.<anonymous> (MelsaLiaParametersEditorScreen.kt:266)");
        }
        // The two null arguments are passed as is; only the image source and the trace key differ
        // from IconOneLambda.
        g5_2.e(c_2.a(a_2.b_2.a), null, null, AppTheme.INSTANCE.getColors(composer, 6).getIconTint(), composer, 48, 4);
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
