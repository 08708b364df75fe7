/*
 * A composable body for the content of a text button. It draws the sign_in string resource through
 * vf_2.j with the theme's button typography, the accent color, and a modifier from b2_2.p given 5
 * through x3.h_2.m. The body receives the button scope q2_2 as its first argument, and invoke
 * adapts the three-argument function. WelcomeSignUpEnterEmailSingletons wraps INSTANCE under key
 * 219763617.
 */
package app.signup.welcome;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import l3.f4_2;

import palette.AppColors;

import app.coroutines.m0_2;

import theme.AppTheme;

import z.b2_2;
import z.q2_2;

final class SignInButtonContent implements q_2 {
    public static final SignInButtonContent INSTANCE = new SignInButtonContent();

    public final void Content(q2_2 TextButton, r_2 composer, int changed) {
        t_2.g(TextButton, "$this$TextButton");
        // The body is skipped through composer.M() when changed masked with 17 equals 16 and
        // composer.i() is true.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(219763617, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpEnterEmailScreenKt.lambda$219763617.<anonymous> (WelcomeSignUpEnterEmailScreen.kt:321)");
        }
        // The string and typography are read through the composer, so this body must run inside
        // composition.
        String text = g3.h_2.b(R.string.sign_in, composer, 6);
        f4_2 textStyle = AppTheme.INSTANCE.getTypography(composer, 6).getButton();
        long color = AppColors.getAccent();
        m_2 paddedModifier = b2_2.p(m_2.a_5, x3.h_2.m(5), 0.0f, 2, null);
        // Only the text, modifier, color and style are set. The other arguments keep the values
        // passed here, and the trailing masks must stay in step with them.
        vf_2.j(text, paddedModifier, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 131064);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        Content((q2_2) o, (r_2) o2, ((Number) o3).intValue());
        return m0_2.a;
    }
}
