/*
 * Draws one clickable shortcut row: a bordered, gradient-filled icon box holding imageVector, a
 * gap, the title text and, when enableActionDrawable is true, a trailing upgrade_pro_icon
 * drawable. A tap anywhere on the row runs onActionClick through a wrapper lambda that is kept
 * across passes. ActionShortcutCell first folds each parameter into a 3-bit slot of dirty. It
 * skips its body when every slot reports no change, and otherwise emits the row node and its
 * children. At the end it registers a lambda that calls it again through restartActionShortcutCell
 * with the same arguments.
 */
package app.connections;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;

import g0.g_2;

import gw.t_2;

import j2.h1_2;
import j2.r1_2;

import l3.f4_2;

import o2.d_2;

import app.coroutines.m0_2;

import sv.v_2;

import t.d0_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

public abstract class ActionShortcutCellKt {
    /**
     * Shared by every cell and computed once at class load through x3.h_2.m from 10, 34 and 10.
     * cornerRadius goes to the icon box border and background, and iconBoxSize and iconPadding go
     * to the icon modifier.
     */
    private static final float cornerRadius;
    private static final float iconBoxSize;
    private static final float iconPadding;

    static {
        cornerRadius = x3.h_2.m((float) 10);
        iconBoxSize = x3.h_2.m((float) 34);
        iconPadding = x3.h_2.m((float) 10);
    }

    public static final void ActionShortcutCell(
    String title,
    d_2 imageVector,
    boolean enableActionDrawable,
    fw.a_2 onActionClick,
    m_2 modifier,
    r_2 parentComposer,
    int changed,
    int defaults) {
        // Each parameter owns a 3-bit slot: title bits 1-3, imageVector 4-6, enableActionDrawable
        // 7-9, onActionClick 10-12 and modifier 13-15, while bit 0 comes from changed. A slot ends
        // as 2 or 4 from a comparison, or as 6 when its defaults bit is set.
        int dirty;
        t_2.g(title, "title");
        t_2.g(imageVector, "imageVector");
        t_2.g(onActionClick, "onActionClick");

        r_2 iComposer = parentComposer.h(1742152636);

        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (iComposer.W(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= iComposer.W(imageVector) ? 0x20 : 0x10;
        }

        int enableDefault = defaults & 4;
        if (enableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= iComposer.b(enableActionDrawable) ? 0x100 : 0x80;
        }

        if ((defaults & 8) != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= iComposer.G(onActionClick) ? 0x800 : 0x400;
        }

        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= iComposer.W(modifier) ? 0x4000 : 0x2000;
        }

        // Skip when nothing changed and skipping is allowed
        if ((dirty & 0x2493) == 0x2492 && iComposer.i()) {
            iComposer.M();
        } else {
            if (enableDefault != 0) {
                enableActionDrawable = false;
            }
            if (modifierDefault != 0) {
                modifier = m_2.a_5;
            }

            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1742152636, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.connections.presentation.ConnectionsActionShortcutCell (ConnectionsActionShortcutCell.kt:43)");
            }

            i_2.e_2 horizontalArrangement = i_2.a.g();
            b2.c_2.c_3 centerAlignedVertical = b2.c_2.a.i();

            m_2 rowWithBackground = g2.h_2.a(modifier, g_2.c(x3.h_2.m((float) 15)));
            iComposer.X(0x4C5DE2);
            boolean actionChanged = (dirty & 0x1C00) == 0x800;

            Object value = iComposer.E();
            // The wrapper is rebuilt only when onActionClick's slot equals 0x800 or the stored
            // value equals r_2.a.a(). Otherwise the stored lambda is reused, so the clickable
            // modifier keeps getting the same instance.
            if (actionChanged || value == r_2.a.a()) {
                value = (fw.a_2) () -> invokeAction(onActionClick);
                iComposer.v(value);
            }

            fw.a_2 invokeActionFn = (fw.a_2) value;

            iComposer.R();

            m_2 clickable = androidx.compose.foundation.b_2.q(rowWithBackground, false, null, null, null, invokeActionFn, 15, null);

            jm.a_2 theme = jm.a_2.a;

            m_2 background = t.i_2.c(clickable, theme.a(iComposer, 6).j(), g_2.c(x3.h_2.m((float) 15)));

            m_2 content = androidx.compose.foundation.layout.d_2.y(androidx.compose.foundation.layout.d_2.h(b2_2.n(background, x3.h_2.m((float) 10)), 0.0f, 1, null), null, false, 3, null);

            s0_2 rowMeasurePolicy = n2_2.b(horizontalArrangement, centerAlignedVertical, iComposer, 0x36);

            long compositeKey = androidx.compose.runtime.m_2.b(iComposer, 0);
            int compositeKeyHash = Long.hashCode(compositeKey);

            androidx.compose.runtime.e0_2 local = iComposer.t();
            m_2 rowModifier = j_2.e(iComposer, content);

            androidx.compose.ui.node.c_2.a_2 composeUiNode = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory = composeUiNode.b();

            if (iComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            iComposer.J();

            if (iComposer.f()) {
                iComposer.a(factory);
            } else {
                iComposer.u();
            }

            r_2 updater = r6_2.c(iComposer);

            r6_2.i(updater, rowMeasurePolicy, composeUiNode.d());
            r6_2.i(updater, local, composeUiNode.f());
            r6_2.i(updater, compositeKeyHash, composeUiNode.c());
            r6_2.g(updater, composeUiNode.a());
            r6_2.i(updater, rowModifier, composeUiNode.e());
            r2_2 rowScope = r2_2.a;

            // The icon tint and the title color both come from theme.a(iComposer, 6).t(), so the
            // icon and the text share one color.
            long iconTint = theme.a(iComposer, 6).t();
            m_2.a_2 companion = m_2.a_5;
            float borderWidth = x3.h_2.m(1);
            long borderColor = theme.a(iComposer, 6).b();
            m_2 bordered = d0_2.h(companion, borderWidth, borderColor, g_2.c(cornerRadius));

            h1_2.a_2 brushCompanion = h1_2.b;
            // Both gradient stops are built the same way with 0.15F, one from km.b_2.l() and one
            // from colorCompanion.h().
            r1_2[] gradientColors = new r1_2[2];
            gradientColors[0] = r1_2.j(r1_2.n(km.b_2.l(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null));
            r1_2.a_2 colorCompanion = r1_2.b;
            gradientColors[1] = r1_2.j(r1_2.n(colorCompanion.h(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null));

            m_2 iconModifier = b2_2.n(androidx.compose.foundation.layout.d_2.p(t.i_2.b(bordered,
                    h1_2.a_2.e(brushCompanion, v_2.r(gradientColors), 0L, 0L, 0, 14, null), g_2.c(cornerRadius), 0.0F, 4, null), iconBoxSize), iconPadding);

            // dirty >> 3 & 0xe moves imageVector's slot down into the first slot for this call,
            // and 0x30 fills the second. Example: an unchanged imageVector gives 0x10 >> 3 = 0x2,
            // and a changed one gives 0x20 >> 3 = 0x4.
            g5_2.e(imageVector, null, iconModifier, iconTint, iComposer, dirty >> 3 & 0xe | 0x30, 0);
            t2_2.a(androidx.compose.foundation.layout.d_2.u(companion, x3.h_2.m((float) 10)), iComposer, 6);

            f4_2 titleStyle = theme.b(iComposer, 6).a();

            // dirty & 0xe hands title's slot straight through, because title is the first argument
            // here as well.
            vf_2.j(title, null, theme.a(iComposer, 6).t(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, iComposer, dirty & 0xe, 0, 131066);

            iComposer.X(-900993740);
            // After the default applied at the top of this branch, the trailing drawable appears
            // only when the caller passed true explicitly.
            if (enableActionDrawable) {
                t2_2.a(q2_2.c(rowScope, companion, 1.0f, false, 2, null), iComposer, 0);

                d_2 icPro = g3.i_2.b(d_2.k, R.drawable.upgrade_pro_icon, iComposer, 0x36);

                long proTint = colorCompanion.g();

                g5_2.e(icPro, null, androidx.compose.foundation.layout.d_2.p(companion, x3.h_2.m((float) 14)), proTint, iComposer, 0xDB0, 0);

                t2_2.a(androidx.compose.foundation.layout.d_2.u(companion, x3.h_2.m((float) 5)), iComposer, 6);
            }
            iComposer.R();
            iComposer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = iComposer.l();
        if (scope != null) {
            // Copied into effectively final locals because enableActionDrawable and modifier may
            // be reassigned above, and a Java lambda cannot capture them otherwise.
            boolean enabled = enableActionDrawable;
            m_2 cellModifier = modifier;
            scope.a((composer, force) -> restartActionShortcutCell(title, imageVector, enabled, onActionClick, cellModifier, changed, defaults, (r_2) composer, (Integer) force));
        }
    }

    /**
     * Runs the caller's callback and returns m0_2.a as the wrapper's result.
     */
    private static final m0_2 invokeAction(fw.a_2 onActionClick) {
        onActionClick.a();
        return m0_2.a;
    }

    /**
     * Re-enters ActionShortcutCell with the same arguments and defaults. changed | 1 sets bit 0,
     * which the skip test requires to be clear, before it passes through e4_2.a. force is not
     * used.
     */
    private static final m0_2 restartActionShortcutCell(String title, d_2 imageVector, boolean enableActionDrawable,
            fw.a_2 onActionClick, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        ActionShortcutCell(title, imageVector, enableActionDrawable, onActionClick, modifier, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
