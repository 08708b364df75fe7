/*
 * A shared two-argument lambda, stored by WelcomeSignInComposables under key -81302649. It calls
 * g5_2.e with a modifier built by v0.a_2.a and with AppColors.accentColor() as the fourth
 * argument.
 */
package app.signin.presentation;

import a1.g5_2;

import androidx.compose.runtime.r_2;

import km.AppColors;

final class LoadingIndicatorLambda implements fw.p_2 {
    public static final LoadingIndicatorLambda instance = new LoadingIndicatorLambda();

    public final void Content(r_2 composer, int changed) {
        // This needs changed with bit 1 set and bit 0 clear (for example 2) and composer.i() true
        // before skipping.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-81302649, changed, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInEnterPasswordScreenKt.lambda$-81302649.<anonymous> (WelcomeSignInEnterPasswordScreen.kt:452)");
        }
        // 3120 is 48 + 3072, that is, 3 shifted left by 4 plus 3 shifted left by 10. The final 4
        // has bit 2 set alone.
        g5_2.e(v0.a_2.a(u0.a_2.a_3.a.a()), null, null, AppColors.accentColor(), composer, 3120, 4);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((r_2) composer, ((Number) changed).intValue());
        return rv.m0_2.a;
    }
}
