/*
 * Draws one icon, taken from IconCatalog.IconGroup.Icon and converted by VectorIcons.fromIcon,
 * tinted with the content color and passed null for its second argument. render skips the draw
 * when the flags and composer allow it. invoke unpacks the untyped composer and flag arguments.
 */
package app.signup.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.UnitResult;

import colors.AppColors;

import functions.Action2;

import icons.IconCatalog;

import material.IconViews;

import vectors.VectorIcons;

final class EmailIconLambda implements Action2 {

    public static final EmailIconLambda Instance = new EmailIconLambda();

    public final void render(Composer composer, int changed) {
        // A flag value whose low two bits are 2, together with a skipping composer, leaves the
        // icon as last drawn; changed 0 always redraws it.
        if (((changed & 3) != 2) || !(composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1764993729, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpCheckEmailScreenKt.lambda$-1764993729.<anonymous> (WelcomeSignUpCheckEmailScreen.kt:396)");
            }
            IconViews.icon(VectorIcons.fromIcon(IconCatalog.IconGroup.Icon.getIcon()), null, null, AppColors.contentColor(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Forwards to render after casting, and returns UnitResult.Instance.
     */
    @Override
    public Object invoke(Object $composer, Object changed) {
        render((Composer) $composer, ((Number) changed).intValue());
        return UnitResult.Instance;
    }
}
