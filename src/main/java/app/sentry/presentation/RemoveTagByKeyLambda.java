/*
 * Draws the note about removing a tag by its key name, in the theme's secondary text color.
 * SentryDebuggerComposables wraps the single instance under key 2064139661 and returns it from
 * removeTagDescription.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;

import app.coroutines.Unit;

import material.Text;

import theme.AppTheme;

final class RemoveTagByKeyLambda implements Action2 {

    public static final RemoveTagByKeyLambda instance = new RemoveTagByKeyLambda();

    public final void content(Composer $composer, int $changed) {
        // With $changed 2 and a skipping composer the group is skipped. With 3, the same composer
        // still redraws.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2064139661, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$2064139661.<anonymous> (SentryDebuggerActivity.kt:189)");
            }
            Text.text("Remove specific tag by it's key name from the current Exception Logger scope.", null,
                    AppTheme.INSTANCE.colors($composer, 6).getSecondaryText(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 6, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // invoke adapts the untyped two-argument call to content, unboxing the flags from any
        // Number and returning Unit.INSTANCE.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
