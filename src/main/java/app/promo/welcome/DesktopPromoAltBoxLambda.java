/*
 * Draws a box that fills its parent with the welcome background colour and places the desktop
 * promo content inside it, with every leading flag set to false. invoke unpacks the composer and
 * change bits and delegates to drawDesktopPromoAltBox. The drawing method runs in a fixed order:
 * it checks the change bits, builds the modifier and measure policy, opens the node through the
 * composer, writes four values and one call through the updater, emits the content, and closes the
 * node with composer.x().
 */
package app.promo.welcome;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.m_2;

import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

import fw.p_2;

import app.coroutines.m0_2;

import t.i_2;

import z.x_2;

import z2.s0_2;

final class DesktopPromoAltBoxLambda implements p_2 {
    public static final DesktopPromoAltBoxLambda INSTANCE = new DesktopPromoAltBoxLambda();

    public final void drawDesktopPromoAltBox(r_2 composer, int changed) {
        // Only bits 0 and 1 of changed are tested. For changed = 2, 2 & 3 = 2, so when
        // composer.i() also holds, composer.M() is called and nothing is drawn. For 0, 1 or 3 the
        // body always runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1089942780, changed, -1, "com.server.auditor.ssh.client.ui.auth.promo.presentation.ComposableSingletons$WelcomeDesktopAppPromoKt.lambda$1089942780.<anonymous> (WelcomeDesktopAppPromo.kt:371)");
        }
        m_2 backgroundModifier = i_2.b(d_2.f(m_2.a_5, 0.0f, 1, null), WelcomeColors.getBackgroundColor(), null, 0.0f, 6, null);
        // Inlined Box: emit the layout node and apply its measure policy, locals and modifier
        s0_2 measurePolicy = z.r_2.i(c_2.a.o(), false);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 localMap = composer.t();
        m_2 materializedModifier = b2.j_2.e(composer, backgroundModifier);
        androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 nodeConstructor = uiNode.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        // composer.a receives the node constructor only on the composer.f() branch; otherwise
        // composer.u() is called instead.
        if (composer.f()) {
            composer.a(nodeConstructor);
        } else {
            composer.u();
        }
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, uiNode.d());
        r6_2.i(updater, localMap, uiNode.f());
        r6_2.i(updater, compositeKeyHash, uiNode.c());
        r6_2.g(updater, uiNode.a());
        r6_2.i(updater, materializedModifier, uiNode.e());
        x_2 columnScope = x_2.a;
        // Compared with DesktopPromoBoxLambda, this call passes false as the first flag and 0 and
        // 127 as the trailing ints.
        WelcomeDesktopAppPromoKt.desktopPromoContent(false, false, false, false, null, null, null, composer, 0, 127);
        composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument must be a Number, or the cast throws ClassCastException.
        drawDesktopPromoAltBox((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
