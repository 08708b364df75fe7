/*
 * Draws a single icon: the vector IconVectors.vectorOf builds from
 * Icons.Filled.instance.getIcon(), tinted with AppColors.getTextColor(), with a null description
 * and a null modifier. WelcomeSignInChooserComposables registers the one instance under key
 * 1835317630, which matches the trace key below, and exposes it through getChooserIconLambda.
 */
package app.signin.presentation;

import material.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import functions.Action2;

import palette.AppColors;

import icons.Icons;

import vectors.IconVectors;

final class ChooserIconLambda implements Action2 {
    public static final ChooserIconLambda instance = new ChooserIconLambda();

    private ChooserIconLambda() {
    }

    public final void renderChooserIcon(Composer $composer, int $changed) {
        // Returns before drawing when the flags show no change and the composer allows skipping,
        // which leaves the earlier icon in place.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1835317630,
                    $changed,
                    -1,
                    "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInChooserScreenKt.lambda$1835317630.<anonymous> (WelcomeSignInChooserScreen.kt:393)");
        }
        Icon.icon(IconVectors.vectorOf(Icons.Filled.instance.getIcon()),
                null, null, AppColors.getTextColor(), $composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderChooserIcon((Composer) p1, ((Number)p2).intValue());
        return Unit.instance;
    }
}
