/*
 * Draws the ic_welcome_code_paste drawable as an icon tinted with the content color. The drawable
 * id goes through g3.i_2.b and the result goes to IconViews.icon, together with a modifier from
 * d_2.p given Dimensions.dp(20). render skips when the flags permit, and invoke unpacks the
 * untyped arguments.
 */
package app.signup.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.UnitResult;

import colors.AppColors;

import com.server.auditor.ssh.client.R;

import functions.Action2;


import material.IconViews;


import androidx.compose.ui.Modifier;

import units.Dimensions;

final class PasteIconLambda implements Action2 {

    public static final PasteIconLambda Instance = new PasteIconLambda();

    public final void render(Composer composer, int changed) {
        // When changed & 3 equals 2 and the composer is skipping, nothing is drawn again; changed
        // 0 or 1 always draws the icon.
        if (((changed & 3) != 2) || !(composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2068356770, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpCheckEmailScreenKt.lambda$2068356770.<anonymous> (WelcomeSignUpCheckEmailScreen.kt:255)");
            }
            // The second argument is null, and the modifier built from Modifier.Companion and 20
            // dp goes third.
            IconViews.icon(g3.i_2.b(o2.d_2.k, R.drawable.ic_welcome_code_paste, composer, 54), null, androidx.compose.foundation.layout.d_2.p(Modifier.Companion, Dimensions.dp(20)), AppColors.contentColor(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts to Composer and int, renders, and returns UnitResult.Instance.
     */
    @Override
    public Object invoke(Object $composer, Object changed) {
        render((Composer) $composer, ((Number) changed).intValue());
        return UnitResult.Instance;
    }
}
