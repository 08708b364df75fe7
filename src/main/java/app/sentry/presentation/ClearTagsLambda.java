/*
 * Draws the "Clear tags" label through one stateless shared instance. SentryDebuggerComposables
 * wraps it under key 346182923 and returns it from tagActionTitle.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;

import app.coroutines.Unit;

import material.Text;

final class ClearTagsLambda implements Action2 {

    public static final ClearTagsLambda instance = new ClearTagsLambda();

    public final void content(Composer $composer, int $changed) {
        // The label is redrawn unless the low two change bits equal 2 with skipping allowed.
        // $changed 2 can skip, while 1 redraws.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(346182923, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$346182923.<anonymous> (SentryDebuggerActivity.kt:204)");
            }
            Text.text("Clear tags", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the label from the previous composition in place rather than calling
            // Text again.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
