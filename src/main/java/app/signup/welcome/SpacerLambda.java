/*
 * Emits a single Spacer whose modifier comes from d_2.p applied to Modifier.Companion and
 * Dimensions.dp(20). render skips the emit when the changed flags and composer allow. invoke
 * adapts the untyped Action2 call to render.
 */
package app.signup.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.UnitResult;

import functions.Action2;

import z.SpacerKt;

import androidx.compose.ui.Modifier;

import units.Dimensions;

final class SpacerLambda implements Action2 {

    public static final SpacerLambda Instance = new SpacerLambda();

    public final void render(Composer composer, int changed) {
        // A skipping composer with changed & 3 equal to 2, such as changed 2, leaves the spacer as
        // it was; changed 0 re-emits it.
        if (((changed & 3) != 2) || !(composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(438557537, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpCheckEmailScreenKt.lambda$438557537.<anonymous> (WelcomeSignUpCheckEmailScreen.kt:246)");
            }
            SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.p(Modifier.Companion, Dimensions.dp(20)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts both arguments for render and returns UnitResult.Instance, since the spacer yields no
     * value.
     */
    @Override
    public Object invoke(Object $composer, Object changed) {
        render((Composer) $composer, ((Number) changed).intValue());
        return UnitResult.Instance;
    }
}
