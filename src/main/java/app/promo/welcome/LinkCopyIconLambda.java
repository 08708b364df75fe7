/*
 * Draws a small icon that switches on isCopied. When it is true, it shows a u0 icon tinted with
 * the accent colour; otherwise it shows the ic_link_copy drawable tinted with the text colour.
 * Both branches share one modifier chain built from 10 and 18. invoke unboxes the three arguments
 * and calls drawLinkCopyIcon.
 */
package app.promo.welcome;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import g3.i_2;

import o2.d_2;

import palette.AppColors;

import app.coroutines.m0_2;

import w0.c_2;

import z.b2_2;

final class LinkCopyIconLambda implements q_2 {
    public static final LinkCopyIconLambda INSTANCE = new LinkCopyIconLambda();

    public final void drawLinkCopyIcon(boolean isCopied, r_2 composer, int changed) {
        // When bits 1 and 2 of changed are both clear, they are filled from composer.b(isCopied):
        // 4 if it returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.b(isCopied) ? 4 : 2;
        }
        // 0x13 is 19. With changed = 16 and b false, changed becomes 18 and 18 & 19 = 18, so the
        // skip path runs if composer.i() holds. With b true it becomes 20, and 20 & 19 = 16, so
        // drawing continues.
        if ((changed & 0x13) == 18 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1755329847, changed, -1, "com.server.auditor.ssh.client.ui.auth.promo.presentation.ComposableSingletons$WelcomeDesktopAppPromoKt.lambda$-1755329847.<anonymous> (WelcomeDesktopAppPromo.kt:255)");
        }
        if (isCopied) {
            // Each branch brackets its icon between composer.X with its own key and composer.R.
            // The key differs between the copied and uncopied branch.
            composer.X(-1804557615);
            g5_2.e(c_2.a(u0.a_2.a.a()), null, androidx.compose.foundation.layout.d_2.p(b2_2.n(m_2.a_5, x3.h_2.m(10)), x3.h_2.m(18)), AppColors.getAccentColor(), composer, 0xDB0, 0);
            composer.R();
        } else {
            composer.X(-1804098443);
            g5_2.e(i_2.b(d_2.k, R.drawable.ic_link_copy, composer, 54), null, androidx.compose.foundation.layout.d_2.p(b2_2.n(m_2.a_5, x3.h_2.m(10)), x3.h_2.m(18)), AppColors.getTextColor(), composer, 0xDB0, 0);
            composer.R();
        }
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object isCopied, Object composer, Object changed) {
        drawLinkCopyIcon((Boolean) isCopied, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
