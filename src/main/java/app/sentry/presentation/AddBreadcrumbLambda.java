/*
 * Draws the "Clear breadcrumbs" label through one stateless shared instance.
 * SentryDebuggerComposables wraps it under key -2048511480 and returns it from
 * clearBreadcrumbsTitle. invoke unboxes the arguments and calls content.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;

import app.coroutines.Unit;

import material.Text;

final class AddBreadcrumbLambda implements Action2 {

    public static final AddBreadcrumbLambda instance = new AddBreadcrumbLambda();

    public final void content(Composer $composer, int $changed) {
        // The label is redrawn unless the low two change bits equal 2 while the composer is
        // skipping. For example, $changed 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and
        // redraws.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2048511480, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$-2048511480.<anonymous> (SentryDebuggerActivity.kt:135)");
            }
            Text.text("Clear breadcrumbs", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 6, 0, 262142);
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
