/*
 * A shared button-content lambda for the sign-in password screen. It reads the forgot_password
 * string resource through h_2.b and passes that text to vf_2.j with AppColors.accentColor() and
 * the theme's buttonTextStyle. WelcomeSignInComposables stores it under key -1050174749, the key
 * traced here.
 */
package app.signin.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.R;

import g3.h_2;

import km.AppColors;

import l3.f4_2;

import z.q2_2;

final class ForgotPasswordButtonLambda implements fw.q_2 {
    public static final ForgotPasswordButtonLambda instance = new ForgotPasswordButtonLambda();

    public final void Content(q2_2 buttonScope, r_2 composer, int changed) {
        gw.t_2.g(buttonScope, "$this$TransparentTermiusButton");
        // 17 is binary 10001, so only changed values with bit 4 set and bit 0 clear, such as 16,
        // can return early.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1050174749, changed, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInEnterPasswordScreenKt.lambda$-1050174749.<anonymous> (WelcomeSignInEnterPasswordScreen.kt:429)");
        }
        String label = h_2.b(R.string.forgot_password, composer, 6);
        f4_2 textStyle = jm.AppTheme.INSTANCE.typography(composer, 6).buttonTextStyle();
        // 131066 is 131071 with bits 0 and 2 cleared, and bit 17 lies above it. The unset
        // positions 0, 2 and 17 therefore match the label, the color and the text style, the three
        // arguments given real values. The 384 in the flags is 3 shifted left by 7, where the
        // other lambdas pass 6, which is 3 shifted left by 1.
        vf_2.j(label, null, AppColors.accentColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 131066);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        Content((q2_2) buttonScope, (r_2) composer, ((Number) changed).intValue());
        return rv.m0_2.a;
    }
}
