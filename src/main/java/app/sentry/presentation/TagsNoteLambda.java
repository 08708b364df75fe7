/*
 * Draws the note paired with the "Add tag" title, in the theme's secondary text color.
 * SentryDebuggerComposables wraps the single instance under key -165747572 and returns it from
 * addTagDescription.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;

import app.coroutines.Unit;

import material.Text;

import theme.AppTheme;

final class TagsNoteLambda implements Action2 {

    public static final TagsNoteLambda instance = new TagsNoteLambda();

    public final void content(Composer $composer, int $changed) {
        // Low change bits equal to 2 with a skipping composer keep the earlier output; 0, 1 or 3
        // redraw.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-165747572, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$-165747572.<anonymous> (SentryDebuggerActivity.kt:168)");
            }
            // The three string pieces are joined at compile time into one sentence. Each later
            // piece starts with a space so the words do not run together.
            Text.text("Note that all added tags will be presented in all future Sentry events." +
                            " To avoid this, you can remove added tags by the key name from the current Exception Logger scope or" +
                            " simply create a new one.", null, AppTheme.INSTANCE.colors($composer, 6).getSecondaryText(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 0, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
