/*
 * Draws the "Add breadcrumb" label through one stateless shared instance.
 * SentryDebuggerComposables wraps it under key 16568583 and returns it from addBreadcrumbTitle.
 * invoke unboxes the arguments and calls content.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;

import app.coroutines.Unit;

import material.Text;

final class AddBreadcrumbLambda2 implements Action2 {

    public static final AddBreadcrumbLambda2 instance = new AddBreadcrumbLambda2();

    public final void content(Composer $composer, int $changed) {
        // With both low change bits set, for example $changed 3, the label is drawn even when the
        // composer could skip.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(16568583, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$16568583.<anonymous> (SentryDebuggerActivity.kt:114)");
            }
            Text.text("Add breadcrumb", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the output of the previous composition for this group instead of
            // drawing the label again.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
