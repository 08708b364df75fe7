/*
 * Draws the "Configure & send Sentry test event" text inside a row scope. It takes the scope, the
 * composer and change flags. SentryDebuggerComposables wraps the single instance under key
 * -1289300579 and returns it from sendTestEventButtonText.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action3;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.Unit;

import androidx.compose.foundation.layout.RowScope;

import material.Text;

final class TestButtonLambda implements Action3 {

    public static final TestButtonLambda instance = new TestButtonLambda();

    public final void content(RowScope $this$TransparentTermiusButton, Composer $composer, int $changed) {
        // A null row scope throws here, before any drawing.
        Intrinsics.checkNotNullParameter($this$TransparentTermiusButton, "$this$TransparentTermiusButton");
        // Skip when nothing changed and the composer allows skipping.
        if ((($changed & 17) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1289300579, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$-1289300579.<anonymous> (SentryDebuggerActivity.kt:228)");
            }
            // This is reached when the flags masked with 17 differ from 16, for example 17, or
            // when the composer cannot skip.
            Text.text("Configure & send Sentry test event", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The third argument is unboxed from any Number, and Unit.INSTANCE is returned since the
        // body produces nothing.
        content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
