/*
 * Draws the hosts empty-state icon inside one layout node. Content builds a measure policy from
 * the arrangement and horizontalAlignment values, then opens a node on the composer. It writes the
 * policy, locals, key hash and modifier into the node, emits the ic_nav_hosts icon and an element
 * sized from x3.h_2.m(30), and then closes the node. invoke casts its three arguments and forwards
 * them to Content.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r6_2;

import b2.c_2;

import com.server.auditor.ssh.client.R;

import fw.a_2;
import fw.q_2;

import gw.t_2;

import app.ui.components.EmptyScreenIcon;

import app.coroutines.m0_2;

import z.e0_2;
import z.i0_2;
import z.t2_2;

import z2.s0_2;

final class HostsIconContent implements q_2 {
    public static final HostsIconContent INSTANCE = new HostsIconContent();

    public final void Content(q.j_2 visibilityScope, androidx.compose.runtime.r_2 composer, int i) {
        t_2.g(visibilityScope, "$this$AnimatedVisibility");
        // No early-return test comes before this, so every invocation runs the full layout.
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(148838584, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$HostsEmptyScreenKt.lambda$148838584.<anonymous> (HostsEmptyScreen.kt:134)");
        }
        // Column with the hosts icon and a spacer below it
        z.i_2.n_2 arrangement = z.i_2.a.c();
        c_2.b_2 horizontalAlignment = c_2.a.g();
        b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
        b2.m_2 modifier = d_2.A(modifierCompanion, c_2.a.b(), false, 2, null);
        s0_2 measurePolicy = e0_2.a(arrangement, horizontalAlignment, composer, 54);
        // Long.hashCode folds the 64-bit value to an int as the high half XOR the low half; for
        // example, 0x1_0000_0002 gives 1 ^ 2 = 3.
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 localMap = composer.t();
        b2.m_2 materializedModifier = b2.j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
        a_2 factory = nodeCompanion.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // Everything from composer.J() to composer.x() belongs to this node. a(factory) runs only
        // when composer.f() is true, and u() runs otherwise. The two children are emitted only
        // after the five r6_2 writes.
        composer.J();
        if (composer.f()) {
            composer.a(factory);
        } else {
            composer.u();
        }
        androidx.compose.runtime.r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, nodeCompanion.d());
        r6_2.i(updater, localMap, nodeCompanion.f());
        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
        r6_2.g(updater, nodeCompanion.a());
        r6_2.i(updater, materializedModifier, nodeCompanion.e());
        i0_2 columnScope = i0_2.a;
        EmptyScreenIcon.renderEmptyScreenIcon(g3.i_2.b(o2.d_2.k, R.drawable.ic_nav_hosts, composer, 54), null, null, composer, 0, 6);
        t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(30)), composer, 6);
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((q.j_2) obj, (androidx.compose.runtime.r_2) obj2, ((Number) obj3).intValue());
        return m0_2.a;
    }
}
