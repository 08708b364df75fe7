/*
 * Draws the localised skip label for a text button on the try-premium screen. It uses the text
 * colour, 5 as the first spacing value and the theme's label style. drawSkipButton checks bits 0
 * and 4 of changed before drawing, and invoke casts its arguments and delegates to it.
 */
package app.promo.welcome;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import palette.AppColors;

import app.coroutines.m0_2;

import theme.AppTheme;

import z.b2_2;
import z.q2_2;

final class TryPremiumSkipButtonLambda implements q_2 {
    public static final TryPremiumSkipButtonLambda INSTANCE = new TryPremiumSkipButtonLambda();

    public final void drawSkipButton(q2_2 scope, r_2 composer, int changed) {
        // gw.t_2.g receives the scope with its receiver label ahead of the bit check.
        t_2.g(scope, "$this$TextButton");
        // 0x11 is 17. For changed = 16, 16 & 17 = 16, so composer.M() is called and the method
        // returns if composer.i() is true. For changed = 0 the label is drawn.
        if ((changed & 0x11) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1739776107, changed, -1, "com.server.auditor.ssh.client.ui.auth.promo.presentation.ComposableSingletons$WelcomeTryPremiumPromoKt.lambda$1739776107.<anonymous> (WelcomeTryPremiumPromo.kt:456)");
        }
        // The text receives 0x1B0 and 0 as its bit arguments and 131064 as the last int.
        vf_2.j(g3.h_2.b(R.string.skip, composer, 6), b2_2.p(m_2.a_5, x3.h_2.m(5), 0.0f, 2, null), AppColors.getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getLabelStyle(), composer, 0x1B0, 0, 131064);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Each argument is cast to its expected type, so a wrong type fails with
        // ClassCastException before anything is drawn.
        drawSkipButton((q2_2) scope, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
