/*
 * Lays out three connection-style icons inside one fixed-size box. The outer box is sized from
 * NavConnectionsDynamicIconsKt.getLargeIconWidth() and 25 dp. Three 20 dp child boxes are emitted
 * into it with alignment.f(), alignment.e() and alignment.h(), and each child holds a
 * ConnectionStyleContent for one style. The children are emitted in the order third, second,
 * first, and each one is closed before the next is opened. A bit word derived from changed can
 * skip the whole body, and the update scope re-enters NavThreeConnections with the same three
 * styles.
 */
package app.ui.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import b2.j_2;

import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle;

import connection.ConnectionStyleContentKt;

import gw.t_2;

import z.w_2;
import z.x_2;

import z2.s0_2;

public abstract class NavThreeConnectionsKt {
    /**
     * dirty packs one 3-bit slot per style: bits 0–2 for the first style, 3–5 for the second and
     * 6–8 for the third. The lowest bit, value 1, is set only by the re-entry path.
     */
    public static final void NavThreeConnections(ConnectionStyle connectionStyleFirst, ConnectionStyle connectionStyleSecond, ConnectionStyle connectionStyleThird, r_2 composer, int changed) {
        int dirty;
        t_2.g(connectionStyleFirst, "connectionStyleFirst");
        t_2.g(connectionStyleSecond, "connectionStyleSecond");
        t_2.g(connectionStyleThird, "connectionStyleThird");
        r_2 restartGroup = composer.h(1145685512);
        // When the caller's bits for the first style (mask 6) are zero, W() chooses 4 or 2 for
        // that slot. Otherwise the caller's bits are kept as they are. The second and third styles
        // repeat this shifted by 3 and 6 bits (48 → 32/16, 384 → 256/128).
        if ((changed & 6) == 0) {
            dirty = changed | (restartGroup.W(connectionStyleFirst) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.W(connectionStyleSecond) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartGroup.W(connectionStyleThird) ? 256 : 128;
        }
        // Mask 147 is 1|2|16|128, and the test passes only for 146 (2|16|128), which needs bit 1
        // clear. With dirty = 146 and i() true, M() runs and no children are emitted. If any slot
        // picked 4/32/256 instead, that slot's 2/16/128 bit is missing and the body runs.
        if ((dirty & 147) == 146 && restartGroup.i()) {
            restartGroup.M();
        } else {
            // Trace start is recorded only when t_2.k() is true, and it is matched by t_2.o() at
            // the end of the body.
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1145685512, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.NavThreeConnections (NavThreeConnections.kt:20)");
            }
            b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
            b2.m_2 boxModifier = d_2.r(modifierCompanion, NavConnectionsDynamicIconsKt.getLargeIconWidth(), x3.h_2.m(25));
            b2.c_2.a_2 alignment = b2.c_2.a;
            s0_2 boxPolicy = z.r_2.i(alignment.o(), false);
            // The key hash comes from m_2.b on this composer and is written to the node by the
            // updater below.
            int boxKeyHash = Long.hashCode(m_2.b(restartGroup, 0));
            androidx.compose.runtime.e0_2 boxLocals = restartGroup.t();
            b2.m_2 boxMaterialized = j_2.e(restartGroup, boxModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 boxFactory = node.b();
            if (restartGroup.k() == null) {
                m_2.d();
            }
            restartGroup.J();
            // f() chooses between creating the node through a(boxFactory) and u(). Both paths then
            // run the same updater writes in a fixed order: policy, locals, key hash, node.a() and
            // modifier.
            if (restartGroup.f()) {
                restartGroup.a(boxFactory);
            } else {
                restartGroup.u();
            }
            r_2 boxUpdater = r6_2.c(restartGroup);
            r6_2.i(boxUpdater, boxPolicy, node.d());
            r6_2.i(boxUpdater, boxLocals, node.f());
            r6_2.i(boxUpdater, boxKeyHash, node.c());
            r6_2.g(boxUpdater, node.a());
            r6_2.i(boxUpdater, boxMaterialized, node.e());
            w_2 boxScope = x_2.a;
            float iconSize = 20;
            // The third style's box is emitted first, aligned with alignment.f() inside the outer
            // box.
            b2.m_2 thirdModifier = boxScope.d(d_2.p(modifierCompanion, x3.h_2.m(iconSize)), alignment.f());
            s0_2 thirdPolicy = z.r_2.i(alignment.o(), false);
            int thirdKeyHash = Long.hashCode(m_2.b(restartGroup, 0));
            androidx.compose.runtime.e0_2 thirdLocals = restartGroup.t();
            b2.m_2 thirdMaterialized = j_2.e(restartGroup, thirdModifier);
            fw.a_2 thirdFactory = node.b();
            if (restartGroup.k() == null) {
                m_2.d();
            }
            restartGroup.J();
            if (restartGroup.f()) {
                restartGroup.a(thirdFactory);
            } else {
                restartGroup.u();
            }
            r_2 thirdUpdater = r6_2.c(restartGroup);
            r6_2.i(thirdUpdater, thirdPolicy, node.d());
            r6_2.i(thirdUpdater, thirdLocals, node.f());
            r6_2.i(thirdUpdater, thirdKeyHash, node.c());
            r6_2.g(thirdUpdater, node.a());
            r6_2.i(thirdUpdater, thirdMaterialized, node.e());
            // (dirty >> 6) & 14 moves the third slot into the first slot's bit range. For example,
            // 256 >> 6 = 4, and 4 & 14 = 4.
            ConnectionStyleContentKt.ConnectionStyleContent(connectionStyleThird, restartGroup, (dirty >> 6) & 14);
            // Closes the third child's node opened at the J() above, before the second child
            // starts.
            restartGroup.x();
            b2.m_2 secondModifier = boxScope.d(d_2.p(modifierCompanion, x3.h_2.m(iconSize)), alignment.e());
            s0_2 secondPolicy = z.r_2.i(alignment.o(), false);
            int secondKeyHash = Long.hashCode(m_2.b(restartGroup, 0));
            androidx.compose.runtime.e0_2 secondLocals = restartGroup.t();
            b2.m_2 secondMaterialized = j_2.e(restartGroup, secondModifier);
            fw.a_2 secondFactory = node.b();
            if (restartGroup.k() == null) {
                m_2.d();
            }
            restartGroup.J();
            if (restartGroup.f()) {
                restartGroup.a(secondFactory);
            } else {
                restartGroup.u();
            }
            r_2 secondUpdater = r6_2.c(restartGroup);
            r6_2.i(secondUpdater, secondPolicy, node.d());
            r6_2.i(secondUpdater, secondLocals, node.f());
            r6_2.i(secondUpdater, secondKeyHash, node.c());
            r6_2.g(secondUpdater, node.a());
            r6_2.i(secondUpdater, secondMaterialized, node.e());
            // 32 >> 3 = 4, so the second style's slot reaches ConnectionStyleContent in the same
            // bit range as the first.
            ConnectionStyleContentKt.ConnectionStyleContent(connectionStyleSecond, restartGroup, (dirty >> 3) & 14);
            restartGroup.x();
            b2.m_2 firstModifier = boxScope.d(d_2.p(modifierCompanion, x3.h_2.m(iconSize)), alignment.h());
            s0_2 firstPolicy = z.r_2.i(alignment.o(), false);
            int firstKeyHash = Long.hashCode(m_2.b(restartGroup, 0));
            androidx.compose.runtime.e0_2 firstLocals = restartGroup.t();
            b2.m_2 firstMaterialized = j_2.e(restartGroup, firstModifier);
            fw.a_2 firstFactory = node.b();
            if (restartGroup.k() == null) {
                m_2.d();
            }
            restartGroup.J();
            if (restartGroup.f()) {
                restartGroup.a(firstFactory);
            } else {
                restartGroup.u();
            }
            r_2 firstUpdater = r6_2.c(restartGroup);
            r6_2.i(firstUpdater, firstPolicy, node.d());
            r6_2.i(firstUpdater, firstLocals, node.f());
            r6_2.i(firstUpdater, firstKeyHash, node.c());
            r6_2.g(firstUpdater, node.a());
            r6_2.i(firstUpdater, firstMaterialized, node.e());
            // The first style is emitted last, so its node is the last child of the outer box.
            ConnectionStyleContentKt.ConnectionStyleContent(connectionStyleFirst, restartGroup, dirty & 14);
            restartGroup.x();
            // This second x() pairs with the outer box's J() at the top of the body. Without it
            // the outer node would stay open.
            restartGroup.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // l() can return null. In that case no re-entry lambda is registered.
        b5_2 updateScope = restartGroup.l();
        if (updateScope != null) {
            // Recompose with the same arguments when this scope is invalidated
            updateScope.a((nextComposer, nextChanged) -> invokeNavThreeConnections(connectionStyleFirst, connectionStyleSecond, connectionStyleThird, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Passes changed | 1 through e4_2.a. Bit value 1 is then set in dirty, so (dirty & 147) can no
     * longer equal 146 and the re-run never takes the skip branch.
     */
    private static final rv.m0_2 invokeNavThreeConnections(ConnectionStyle connectionStyleFirst, ConnectionStyle connectionStyleSecond, ConnectionStyle connectionStyleThird, int changed, r_2 composer, int nextChanged) {
        NavThreeConnections(connectionStyleFirst, connectionStyleSecond, connectionStyleThird, composer, e4_2.a(changed | 1));
        return rv.m0_2.a;
    }
}
