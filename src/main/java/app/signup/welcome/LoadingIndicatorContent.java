/*
 * A composable body that calls g5_2.e with a value built from u0 and v0 and with
 * AppColors.getAccent() as its color. It is skipped through composer.M() when the lowest two bits
 * of changed equal 2 and composer.i() is true. invoke adapts the two-argument function, and
 * WelcomeSignUpEnterEmailSingletons wraps INSTANCE under key 760031362.
 */
package app.signup.welcome;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import palette.AppColors;

import app.coroutines.m0_2;

final class LoadingIndicatorContent implements p_2 {
    public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent();

    public final void Content(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(760031362, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpEnterEmailScreenKt.lambda$760031362.<anonymous> (WelcomeSignUpEnterEmailScreen.kt:304)");
            }
            // The constants 3120 and 4 are passed through unchanged.
            g5_2.e(v0.a_2.a(u0.a_2.a_3.a.a()), null, null, AppColors.getAccent(), composer, 3120, 4);
            if (t_2.k()) {
                t_2.o();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((r_2) o, ((Number) o2).intValue());
        return m0_2.a;
    }
}
