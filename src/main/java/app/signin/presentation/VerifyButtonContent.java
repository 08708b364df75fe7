/*
 * Draws the inside of the sign-in verify button, choosing one of three layouts from the two flags
 * fixed at construction. Waiting shows the waiting label, a 10-unit horizontal gap and a 14-unit
 * yb_2.p element drawn in the theme's inactive colour with stroke 2. Progress shows only that
 * element. Otherwise the have-verified label is shown. The verify screen builds one instance per
 * pass from the view model's waiting and progress values and hands it to the blue button as
 * content; invoke unpacks the three untyped arguments for drawButton.
 */
package app.signin.presentation;

import a1.vf_2;
import a1.yb_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;

import attrs.ThemeAttrs;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import g3.h_2;

import gw.t_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import z.q2_2;
import z.t2_2;

final class VerifyButtonContent implements q_2 {
    final boolean isWaiting;
    final boolean isProgress;

    VerifyButtonContent(boolean isWaiting, boolean isProgress) {
        this.isWaiting = isWaiting;
        this.isProgress = isProgress;
    }

    public final void drawButton(q2_2 BlueTermiusButton, r_2 composer, int changed) {
        t_2.g(BlueTermiusButton, "$this$BlueTermiusButton");
        // The second slot of changed (bits 4–6) is tested against its false-value 16 while bit 0
        // must be clear. With changed = 16 and i() true, the whole body is skipped and M() is
        // called instead.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-84550177, changed, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.WelcomeSignInVerifyByEmailContent.<anonymous>.<anonymous>.<anonymous> (WelcomeSignInVerifyByEmailScreen.kt:209)");
        }
        // Waiting is checked before progress, so when both flags are true the waiting layout wins
        // and the progress-only branch is reached only for waiting = false, progress = true.
        if (this.isWaiting) {
            composer.X(-1983395913);
            vf_2.j(h_2.b(R.string.welcome_sign_in_verify_email_button_waiting, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getLabel(), composer, 0, 0, 131070);
            b2.m_2.a_2 companion = b2.m_2.a_5;
            t2_2.a(d_2.u(companion, x3.h_2.m(10)), composer, 6);
            long color = ThemeAttrs.colorAttribute(R.attr.colorInactive, composer, 6);
            float stroke = x3.h_2.m(2);
            yb_2.p(d_2.p(companion, x3.h_2.m(14)), color, stroke, 0L, 0, 0.0F, composer, 390, 56);
            composer.R();
        } else if (this.isProgress) {
            composer.X(-1982754244);
            long color2 = ThemeAttrs.colorAttribute(R.attr.colorInactive, composer, 6);
            float stroke2 = x3.h_2.m(2);
            yb_2.p(d_2.p(b2.m_2.a_5, x3.h_2.m(14)), color2, stroke2, 0L, 0, 0.0F, composer, 390, 56);
            composer.R();
        } else {
            composer.X(-1982402673);
            vf_2.j(h_2.b(R.string.have_verified_this_device, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getLabel(), composer, 0, 0, 131070);
            composer.R();
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Each argument is cast to the type drawButton expects; a changed value that is not a
        // Number fails the cast here.
        drawButton((q2_2) scope, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
