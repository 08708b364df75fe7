package app.ui.components2;

import material.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import theme.AppTheme;

import lambdas.ComposableLambdas;

import z.RowScope;

/**
 * Button's content slot. It provides the theme's primary text color as content color, then hands
 * the RowScope to ButtonInnerContent, which calls the caller's content.
 */
final class ButtonScopeContent implements Action3 {
    final Action3 $content;

    ButtonScopeContent(Action3 action3) {
        this.$content = action3;
    }

    public final void renderButtonContent(RowScope rowScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(rowScope) ? 4 : 2;
        }
        // 19 selects bit 0 and the low bits of the first two slots. The body is skipped only when
        // both report same and no rerun is forced.
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-980415675, $changed, -1, "com.server.auditor.ssh.client.ui.components.TermiusButton.<anonymous>.<anonymous> (ComposeButton.kt:498)");
        }
        Text.provideContentColor(AppTheme.INSTANCE.getTextColors($composer, 6).getTextPrimary(), ComposableLambdas.composableLambda(819151542, true, new ButtonInnerContent(this.$content, rowScope), $composer, 54), $composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderButtonContent((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
