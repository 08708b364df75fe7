package app.ui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;

import b2.j_2;

import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle;

import connection.ConnectionStyleContentKt;

import gw.t_2;

import z.w_2;
import z.x_2;

import z2.s0_2;

/**
 * Stacks three connection-style icons, each iconSize (20) square, inside one box that is
 * getLargeIconWidth() wide and 25 high.
 */
public abstract class NavThreeConnectionsKt {
    /**
     * changed gives each style a slot above bit 0: bits 1-2 (mask 6) first, 4-5 (48) second, 7-8
     * (384) third. There is no defaults mask, so all three styles are always taken as passed.
     */
    public static final void NavThreeConnections(ConnectionStyle connectionStyleFirst, ConnectionStyle connectionStyleSecond, ConnectionStyle connectionStyleThird, Composer composer, int changed) {
        int dirty;
        t_2.g(connectionStyleFirst, "connectionStyleFirst");
        t_2.g(connectionStyleSecond, "connectionStyleSecond");
        t_2.g(connectionStyleThird, "connectionStyleThird");
        Composer restartGroup = composer.h(1145685512);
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
        // 147 is bit 0 plus the lower bit of each slot (1 + 2 + 16 + 128). Matching 146 means bit
        // 0 is clear and no slot has its upper bit set. Together with restartGroup.i(), that lets
        // the body be skipped.
        if ((dirty & 147) == 146 && restartGroup.i()) {
            restartGroup.M();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.p(1145685512, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.NavThreeConnections (NavThreeConnections.kt:20)");
            }
            b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
            b2.m_2 boxModifier = SizeKt.r(modifierCompanion, NavConnectionsDynamicIconsKt.getLargeIconWidth(), x3.h_2.m(25));
            b2.c_2.a_2 alignment = b2.c_2.a;
            s0_2 boxPolicy = z.r_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap boxLocals = restartGroup.t();
            b2.m_2 boxMaterialized = j_2.e(restartGroup, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.i_4;
            fw.a_2 boxFactory = node.b();
            if (restartGroup.k() == null) {
                ComposablesKt.d();
            }
            restartGroup.J();
            if (restartGroup.f()) {
                restartGroup.a(boxFactory);
            } else {
                restartGroup.u();
            }
            Composer boxUpdater = Updater.c(restartGroup);
            Updater.i(boxUpdater, boxPolicy, node.d());
            Updater.i(boxUpdater, boxLocals, node.f());
            Updater.i(boxUpdater, boxKeyHash, node.c());
            Updater.g(boxUpdater, node.a());
            Updater.i(boxUpdater, boxMaterialized, node.e());
            // Children are emitted in the order third, second, first, so the first style is the
            // last child of the box. Keep this order to keep the same stacking.
            w_2 boxScope = x_2.a;
            float iconSize = 20;
            b2.m_2 thirdModifier = boxScope.d(SizeKt.p(modifierCompanion, x3.h_2.m(iconSize)), alignment.f());
            s0_2 thirdPolicy = z.r_2.i(alignment.o(), false);
            int thirdKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap thirdLocals = restartGroup.t();
            b2.m_2 thirdMaterialized = j_2.e(restartGroup, thirdModifier);
            fw.a_2 thirdFactory = node.b();
            if (restartGroup.k() == null) {
                ComposablesKt.d();
            }
            restartGroup.J();
            if (restartGroup.f()) {
                restartGroup.a(thirdFactory);
            } else {
                restartGroup.u();
            }
            Composer thirdUpdater = Updater.c(restartGroup);
            Updater.i(thirdUpdater, thirdPolicy, node.d());
            Updater.i(thirdUpdater, thirdLocals, node.f());
            Updater.i(thirdUpdater, thirdKeyHash, node.c());
            Updater.g(thirdUpdater, node.a());
            Updater.i(thirdUpdater, thirdMaterialized, node.e());
            // (dirty >> 6) & 14 moves the third style's slot down to bits 1-3, the first-parameter
            // slot of ConnectionStyleContent. For example, dirty bit 256 becomes 256 >> 6 = 4. The
            // second style shifts by 3 and the first needs no shift.
            ConnectionStyleContentKt.ConnectionStyleContent(connectionStyleThird, restartGroup, (dirty >> 6) & 14);
            restartGroup.x();
            b2.m_2 secondModifier = boxScope.d(SizeKt.p(modifierCompanion, x3.h_2.m(iconSize)), alignment.e());
            s0_2 secondPolicy = z.r_2.i(alignment.o(), false);
            int secondKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap secondLocals = restartGroup.t();
            b2.m_2 secondMaterialized = j_2.e(restartGroup, secondModifier);
            fw.a_2 secondFactory = node.b();
            if (restartGroup.k() == null) {
                ComposablesKt.d();
            }
            restartGroup.J();
            if (restartGroup.f()) {
                restartGroup.a(secondFactory);
            } else {
                restartGroup.u();
            }
            Composer secondUpdater = Updater.c(restartGroup);
            Updater.i(secondUpdater, secondPolicy, node.d());
            Updater.i(secondUpdater, secondLocals, node.f());
            Updater.i(secondUpdater, secondKeyHash, node.c());
            Updater.g(secondUpdater, node.a());
            Updater.i(secondUpdater, secondMaterialized, node.e());
            ConnectionStyleContentKt.ConnectionStyleContent(connectionStyleSecond, restartGroup, (dirty >> 3) & 14);
            restartGroup.x();
            b2.m_2 firstModifier = boxScope.d(SizeKt.p(modifierCompanion, x3.h_2.m(iconSize)), alignment.h());
            s0_2 firstPolicy = z.r_2.i(alignment.o(), false);
            int firstKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap firstLocals = restartGroup.t();
            b2.m_2 firstMaterialized = j_2.e(restartGroup, firstModifier);
            fw.a_2 firstFactory = node.b();
            if (restartGroup.k() == null) {
                ComposablesKt.d();
            }
            restartGroup.J();
            if (restartGroup.f()) {
                restartGroup.a(firstFactory);
            } else {
                restartGroup.u();
            }
            Composer firstUpdater = Updater.c(restartGroup);
            Updater.i(firstUpdater, firstPolicy, node.d());
            Updater.i(firstUpdater, firstLocals, node.f());
            Updater.i(firstUpdater, firstKeyHash, node.c());
            Updater.g(firstUpdater, node.a());
            Updater.i(firstUpdater, firstMaterialized, node.e());
            ConnectionStyleContentKt.ConnectionStyleContent(connectionStyleFirst, restartGroup, dirty & 14);
            restartGroup.x();
            // Two closes: the first style's node, then the outer box. Every J() in this method has
            // exactly one matching x().
            restartGroup.x();
            if (ComposerKt.k()) {
                ComposerKt.o();
            }
        }
        // The restart passes the same three styles and the original changed, not dirty.
        ScopeUpdateScope updateScope = restartGroup.l();
        if (updateScope != null) {
            // Recompose with the same arguments when this scope is invalidated
            updateScope.a((nextComposer, nextChanged) -> invokeNavThreeConnections(connectionStyleFirst, connectionStyleSecond, connectionStyleThird, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final rv.m0_2 invokeNavThreeConnections(ConnectionStyle connectionStyleFirst, ConnectionStyle connectionStyleSecond, ConnectionStyle connectionStyleThird, int changed, Composer composer, int nextChanged) {
        NavThreeConnections(connectionStyleFirst, connectionStyleSecond, connectionStyleThird, composer, RecomposeScopeImplKt.a(changed | 1));
        return rv.m0_2.a;
    }
}
