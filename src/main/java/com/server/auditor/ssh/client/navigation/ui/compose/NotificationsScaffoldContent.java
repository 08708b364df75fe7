/*
 * Three-argument function that receives the scaffold's inner paddings and emits one layout node,
 * padded by them, holding NotificationsFragment. The node is opened with J(), filled through five
 * r6_2 updater calls, given its content, then closed with x(). The fragment sits at full width
 * with 15 applied on three sides, and receives Bundle.EMPTY and the no-op
 * NotificationsFragmentConfigurator. NotificationsSingletons stores it as contentLambda under key
 * 1479176990.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import android.os.Bundle;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.navigation.NotificationsFragment;

import fw.q_2;

import app.coroutines.m0_2;

import z.b2_2;
import z.e2_2;
import z.x_2;

import z2.s0_2;

final class NotificationsScaffoldContent implements q_2 {
    public static final NotificationsScaffoldContent INSTANCE = new NotificationsScaffoldContent();

    public final void render(e2_2 innerPaddings, r_2 composer, int i) {
        r_2 $composer;
        int i2;
        int i3 = i;
        gw.t_2.g(innerPaddings, "innerPaddings");
        int $dirty = i3;
        // Only when bits 1 and 2 of i are clear is composer.W consulted: it adds 4 when true and 2
        // when false, so i = 0 with W true gives $dirty = 4.
        if ((i3 & 6) == 0) {
            if (composer.W(innerPaddings)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            $dirty |= i2;
        }
        // The mask 19 keeps bits 0, 1 and 4, and skipping needs exactly 18 plus composer.i() true.
        // $dirty = 2 | 16 = 18 skips, while 4 | 16 = 20 gives 16 and draws.
        if (($dirty & 19) != 18 || !composer.i()) {
            if (t_2.k()) {
                $composer = composer;
                t_2.p(1479176990, $dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$NotificationsScreenKt.lambda$1479176990.<anonymous> (NotificationsScreen.kt:120)");
            } else {
                $composer = composer;
            }
            // Box layout node, padded by the scaffold, that hosts the notifications fragment
            b2.m_2.a_2 companion = b2.m_2.a_5;
            b2.m_2 paddedModifier = b2_2.l(companion, innerPaddings);
            s0_2 measurePolicy = z.r_2.i(b2.c_2.a.o(), false);
            // The hash comes from androidx.compose.runtime.m_2.b folded to an int with
            // Long.hashCode, and is written to the node below.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
            e0_2 localMap = $composer.t();
            b2.m_2 materializedModifier = b2.j_2.e($composer, paddedModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            // A null result from $composer.k() leads to androidx.compose.runtime.m_2.d() before
            // the node is opened.
            if ($composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            $composer.J();
            // A true $composer.f() takes the path that hands nodeFactory to $composer.a; otherwise
            // $composer.u() is called.
            if ($composer.f()) {
                $composer.a(nodeFactory);
            } else {
                $composer.u();
            }
            // These updater calls must run after the node is opened and before the content. Their
            // order is measure policy, local map, hash, the nodeCompanion.a() step, then the
            // materialized modifier.
            r_2 updater = r6_2.c($composer);
            r6_2.i(updater, measurePolicy, nodeCompanion.d());
            r6_2.i(updater, localMap, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            x_2 boxScope = x_2.a;
            b2.m_2 fullWidthModifier = androidx.compose.foundation.layout.d_2.f(companion, 0.0F, 1, null);
            float padding = 15;
            // The first, third and fourth padding values are 15 through x3.h_2.m; the second stays
            // 0.0F.
            b2.m_2 fragmentModifier = b2_2.r(fullWidthModifier, x3.h_2.m(padding), 0.0F, x3.h_2.m(padding), x3.h_2.m(padding), 2, null);
            // D and V bracket the fragment call, and x below pairs with the J call above.
            $composer.D(1765406104);
            // The 48 and 0 at the end are passed as fixed ints.
            k5.a_2.a(NotificationsFragment.class, fragmentModifier, k5.e_2.b($composer, 0), Bundle.EMPTY,
                    NotificationsFragmentConfigurator.INSTANCE, $composer, 48, 0);
            $composer.V();
            $composer.x();
            if (t_2.k()) {
                t_2.o();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((e2_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return m0_2.a;
    }
}
