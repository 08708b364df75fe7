/*
 * Draws the "Remove specific tag" label through one stateless shared instance.
 * SentryDebuggerComposables wraps it under key -1883704310 and returns it from removeTagTitle.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;

import app.coroutines.Unit;

import material.Text;

final class RemoveTagLambda implements Action2 {

    public static final RemoveTagLambda instance = new RemoveTagLambda();

    public final void content(Composer $composer, int $changed) {
        // Skipping happens only for low bits equal to 2 while skipping is allowed. $changed 7
        // gives 3 and redraws.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1883704310, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$-1883704310.<anonymous> (SentryDebuggerActivity.kt:184)");
            }
            Text.text("Remove specific tag", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping reuses what the previous composition drew for this group.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Unit.INSTANCE is returned since the body produces no value.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
