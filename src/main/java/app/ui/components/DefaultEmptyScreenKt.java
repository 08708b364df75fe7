/*
 * Lays out an empty-state screen: an outer node padded by 15 units through b2_2.p holds a column
 * limited by contentMaxWidth, which stacks the icon, the title and the subtitle with gaps of 10,
 * 30 and 10 units. DefaultEmptyScreen first works out which of its three arguments changed. It may
 * then skip the body. It always hands a restart lambda to the scope, if there is one, so the whole
 * call can run again with the same arguments.
 */
package app.ui.components;

import a1.vf_2;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.j_2;

import gw.t_2;

import l3.f4_2;

import o2.d_2;

import w3.v_2;

import z.b2_2;
import z.i_2;
import z.t2_2;
import z.x_2;

import z2.s0_2;

public abstract class DefaultEmptyScreenKt {
    /**
     * This is 350 passed through x3.h_2.m. It is used as the third argument of d_2.w for the
     * column modifier and is also returned by getContentMaxWidth.
     */
    private static final float contentMaxWidth = x3.h_2.m(350);

    public static final void DefaultEmptyScreen(d_2 icon, String title, String subtitle, r_2 composer, int changed) {
        int dirty;
        t_2.g(icon, "icon");
        t_2.g(title, "title");
        t_2.g(subtitle, "subtitle");
        r_2 restartComposer = composer.h(-609301955);
        // Each argument owns two bits of dirty: icon uses 2/4 (mask 6), title uses 16/32 (mask 48)
        // and subtitle uses 128/256 (mask 384). The higher bit is set when W reports the argument
        // as different, and the lower bit when it does not. If changed already holds bits for an
        // argument, W is not asked.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.W(subtitle) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each argument, and skipping needs exactly 146. With
        // changed = 0 and W false for all three, dirty = 2|16|128 = 146, so the body is skipped
        // when i() is true. If the title changed, dirty = 2|32|128 = 162, and 162 & 147 = 130, so
        // the body runs.
        if ((dirty & 147) != 146 || !restartComposer.i()) {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-609301955, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.DefaultEmptyScreen (DefaultEmptyScreen.kt:34)");
            }
            c_2.a_2 alignmentCompanion = c_2.a;
            c_2 center = alignmentCompanion.e();
            b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
            b2.m_2 boxModifier = b2_2.p(androidx.compose.foundation.layout.d_2.f(modifierCompanion, 0.0F, 1, null),
                    x3.h_2.m(15), 0.0F, 2, null);
            // Outer box filling the screen
            s0_2 boxMeasurePolicy = z.r_2.i(center, false);
            // Node setup order: take the key hash and local map, materialize the modifier, then
            // call J(). A new node is created with boxConstructor only when f() is true, and u()
            // is called otherwise. The r6_2 writes then set policy, locals, key hash and modifier
            // on it.
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(restartComposer, 0));
            e0_2 boxLocalMap = restartComposer.t();
            b2.m_2 boxMaterialized = j_2.e(restartComposer, boxModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 boxConstructor = uiNode.b();
            if (restartComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.a(boxConstructor);
            } else {
                restartComposer.u();
            }
            r_2 boxUpdater = r6_2.c(restartComposer);
            r6_2.i(boxUpdater, boxMeasurePolicy, uiNode.d());
            r6_2.i(boxUpdater, boxLocalMap, uiNode.f());
            r6_2.i(boxUpdater, boxKeyHash, uiNode.c());
            r6_2.g(boxUpdater, uiNode.a());
            r6_2.i(boxUpdater, boxMaterialized, uiNode.e());
            x_2 boxScope = x_2.a;
            // Centered column with a limited width
            i_2.f_2 verticalArrangement = i_2.a.d();
            c_2.b_2 horizontalAlignment = alignmentCompanion.g();
            b2.m_2 columnModifier = androidx.compose.foundation.layout.d_2.A(
                    androidx.compose.foundation.layout.d_2.w(modifierCompanion, 0.0F, contentMaxWidth, 1, null),
                    alignmentCompanion.e(), false, 2, null);
            s0_2 columnMeasurePolicy = z.e0_2.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(restartComposer, 0));
            e0_2 columnLocalMap = restartComposer.t();
            b2.m_2 columnMaterialized = j_2.e(restartComposer, columnModifier);
            fw.a_2 columnConstructor = uiNode.b();
            if (restartComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.a(columnConstructor);
            } else {
                restartComposer.u();
            }
            r_2 columnUpdater = r6_2.c(restartComposer);
            r6_2.i(columnUpdater, columnMeasurePolicy, uiNode.d());
            r6_2.i(columnUpdater, columnLocalMap, uiNode.f());
            r6_2.i(columnUpdater, columnKeyHash, uiNode.c());
            r6_2.g(columnUpdater, uiNode.a());
            r6_2.i(columnUpdater, columnMaterialized, uiNode.e());
            z.i0_2 columnScope = z.i0_2.a;
            float smallSpacing = 10;
            t2_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, x3.h_2.m(smallSpacing)), restartComposer, 6);
            // dirty & 0xe passes the icon's own bits (2 or 4) unchanged as the flags for its first
            // parameter.
            EmptyScreenIcon.renderEmptyScreenIcon(icon, null, null, restartComposer, dirty & 0xe, 6);
            t2_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, x3.h_2.m(30)), restartComposer, 6);
            jm.a_2 theme = jm.a_2.a;
            f4_2 titleStyle = theme.b(restartComposer, 6).o();
            long titleColor = theme.a(restartComposer, 6).t();
            w3.j_2.a_2 textAlignCompanion = w3.j_2.b;
            // dirty >> 3 & 0xe shifts the title bits from 16/32 down into the slot the icon used;
            // for example, 32 >> 3 = 4 and 16 >> 3 = 2.
            vf_2.j(title, null, titleColor, null, 0L, null, null, null, 0L, null,
                    w3.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, titleStyle,
                    restartComposer, dirty >> 3 & 0xe, 0, 130042);
            t2_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, x3.h_2.m(smallSpacing)), restartComposer, 6);
            f4_2 subtitleStyle = theme.b(restartComposer, 6).a();
            long subtitleColor = theme.a(restartComposer, 6).u();
            int subtitleAlign = textAlignCompanion.a();
            int subtitleOverflow = v_2.a.b();
            // dirty >> 6 & 0xe does the same for the subtitle (256 >> 6 = 4, 128 >> 6 = 2). Unlike
            // the title call, this one also passes subtitleOverflow and the values 3 and 2.
            vf_2.j(subtitle, null, subtitleColor, null, 0L, null, null, null, 0L, null,
                    w3.j_2.h(subtitleAlign), 0L, subtitleOverflow, false, 3, 2, null, subtitleStyle,
                    restartComposer, dirty >> 6 & 0xe, 221568, 76794);
            // There is one x() for each J() above: the column's first, then the outer box's.
            restartComposer.x();
            restartComposer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            // On the skip path neither node is emitted and M() is called instead.
            restartComposer.M();
        }
        // When l() returns a scope, the lambda given to it calls DefaultEmptyScreen again with the
        // same three arguments and the original changed. It ignores the changed value it receives.
        androidx.compose.runtime.b5_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> DefaultEmptyScreen$lambda$2(icon, title, subtitle, changed,
                    (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-enters DefaultEmptyScreen with changed | 1 passed through e4_2.a.
     */
    private static final rv.m0_2 DefaultEmptyScreen$lambda$2(d_2 icon, String title, String subtitle, int changed,
            r_2 composer, int ignoredChanged) {
        DefaultEmptyScreen(icon, title, subtitle, composer, e4_2.a(changed | 1));
        return rv.m0_2.a;
    }

    public static final float getContentMaxWidth() {
        return contentMaxWidth;
    }
}
