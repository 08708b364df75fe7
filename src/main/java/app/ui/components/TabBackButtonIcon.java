/*
 * Draws the icon inside the tab back button: a node with a modifier from d_2.y over d_2.C holds an
 * icon from jr.j_2.a(jr.k_2.a). The icon gets 14 units through d_2.p, the content_description_back
 * string and the color given at construction. TabBackButtonKt creates a new instance with its
 * computed icon color on every run of its button content and wraps it under key -1818830655.
 */
package app.ui.components;

import a1.g5_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.j_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import z.x_2;

import z2.s0_2;

final class TabBackButtonIcon implements p_2 {
    /**
     * Fixed for the life of the instance, so a new tint only takes effect through a new
     * TabBackButtonIcon.
     */
    final long $iconColor;

    TabBackButtonIcon(long iconColor) {
        this.$iconColor = iconColor;
    }

    public final void invoke(r_2 composer, int changed) {
        // When changed & 3 equals 2 and composer.i() is true, M() runs and nothing is emitted.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1818830655, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.components.TabBackButton.<anonymous>.<anonymous> (TabBackButton.kt:55)");
        }
        b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
        b2.m_2 modifier = d_2.y(d_2.C(modifierCompanion, null, false, 3, null), null, false, 3, null);
        long iconColor = $iconColor;
        s0_2 measurePolicy = z.r_2.i(c_2.a.o(), false);
        // The same setup as the other nodes: hash, locals, materialized modifier, then J(). A node
        // is created via nodeConstructor only when f() is true. The r6_2 writes follow, and only
        // then is the icon emitted.
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 localMap = composer.t();
        b2.m_2 materializedModifier = j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 nodeConstructor = uiNode.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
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
        x_2 boxScope = x_2.a;
        b2.m_2 iconModifier = d_2.p(modifierCompanion, x3.h_2.m(14));
        // The description string is looked up through g3.h_2.b on every run, and iconColor is
        // passed as the tint argument.
        g5_2.e(jr.j_2.a(jr.k_2.a), g3.h_2.b(R.string.content_description_back, composer, 6), iconModifier, iconColor,
                composer, 384, 0);
        // Pairs with the J() above and must follow the icon call.
        composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((r_2) composerArg, ((Number) changedArg).intValue());
        return rv.m0_2.a;
    }
}
