/*
 * Draws the note paired with the "Clear breadcrumbs" title, in the theme's secondary text color.
 * The single instance is wrapped by SentryDebuggerComposables under key 1899332491 and returned
 * from clearBreadcrumbsDescription.
 */
package app.sentry.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Action2;

import app.coroutines.Unit;

import material.Text;

import theme.AppTheme;

final class ClearAllBreadcrumbsNoteLambda implements Action2 {

    public static final ClearAllBreadcrumbsNoteLambda instance = new ClearAllBreadcrumbsNoteLambda();

    public final void content(Composer $composer, int $changed) {
        // Change bits equal to 2, together with a skipping composer, reuse the earlier output. Any
        // other low-bit value, such as 1 or 3, redraws.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1899332491, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$1899332491.<anonymous> (SentryDebuggerActivity.kt:140)");
            }
            // The secondary text color is looked up from AppTheme with the same composer, so it is
            // read inside this group's composition.
            Text.text("Clear all added breadcrumbs from the current Exception Logger scope. This means that the all add breadcrumbs " +
                    "will be presented in all future Sentry events.",
                    null, AppTheme.INSTANCE.colors($composer, 6).getSecondaryText(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0,
                    0, 262138);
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
