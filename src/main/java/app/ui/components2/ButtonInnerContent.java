package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;
import functions.Action3;

import kotlin.Unit;

import z.RowScope;

/**
 * Innermost layer: calls the caller's content with the Button's RowScope, captured one level up.
 */
final class ButtonInnerContent implements Action2 {
    final Action3 $content;
    final RowScope $this_Button;

    ButtonInnerContent(Action3 action3, RowScope rowScope) {
        this.$content = action3;
        this.$this_Button = rowScope;
    }

    public final void renderContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(819151542, $changed, -1, "com.server.auditor.ssh.client.ui.components.TermiusButton.<anonymous>.<anonymous>.<anonymous> (ComposeButton.kt:501)");
        }
        // Passing 0 marks every slot unknown, so the content compares its own arguments instead of
        // relying on this scope.
        this.$content.invoke(this.$this_Button, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
