/*
 * Builds one clickable item: the iconRes image, a spacer, the item text given weight 1, and, only
 * when isSelected is true, a trailing image described as "Checked". Each argument is first checked
 * against the composer, and the results are folded with changed into one dirty bit set. That set
 * decides whether the body runs at all, and slices of it are passed to the child calls. After
 * either path, a restart lambda is registered that re-enters the function with the original
 * arguments.
 */
package app.ui.components;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.j_2;

import gw.t_2;

import l3.f4_2;

import theme.AppTheme;

import w3.v_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

public abstract class CheckedBottomSheetItemKt {
    public static final void CheckedBottomSheetItem(boolean isSelected, int iconRes, String itemText, fw.a_2 onClick, r_2 outerComposer, int changed) {
        // Each argument owns a three-bit slot of dirty: isSelected uses 2 and 4, iconRes 16 and
        // 32, itemText 128 and 256, and onClick 1024 and 2048, while bit 1 stays outside every
        // slot.
        int dirty;
        t_2.g(itemText, "text");
        t_2.g(onClick, "onClick");
        r_2 composer = outerComposer.h(-1443693799);
        // A nonzero slot in changed means the caller already supplied that argument's state, so no
        // composer comparison is made; otherwise a true result writes the higher code of the slot
        // and false writes the lower one.
        if ((changed & 6) == 0) {
            dirty = (composer.b(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.W(itemText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.G(onClick) ? 2048 : 1024;
        }
        // Skip the body when no parameter changed since the last composition.
        if ((dirty & 1171) == 1170 && composer.i()) {
            composer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1443693799, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.CheckedBottomSheetItem (CheckedBottomSheetItem.kt:35)");
            }
            b2.m_2.a_2 companion = b2.m_2.a_5;
            b2.m_2 clickable = b_2.q(d_2.h(companion, 0.0F, 1, null), false, null, null, null, onClick, 15, null);
            b2.m_2 padded = b2_2.q(clickable, x3.h_2.m(20), x3.h_2.m(10), x3.h_2.m(20), x3.h_2.m(10));
            c_2.c_3 verticalAlignment = c_2.a.i();
            s0_2 rowMeasurePolicy = n2_2.b(i_2.a.g(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 localMap = composer.t();
            b2.m_2 materialized = j_2.e(composer, padded);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory = node.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(factory);
            } else {
                composer.u();
            }
            r_2 updater = r6_2.c(composer);
            r6_2.i(updater, rowMeasurePolicy, node.d());
            r6_2.i(updater, localMap, node.f());
            r6_2.i(updater, compositeKeyHash, node.c());
            r6_2.g(updater, node.a());
            r6_2.i(updater, materialized, node.e());
            r2_2 rowScope = r2_2.a;
            b2.m_2 iconModifier = d_2.p(companion, x3.h_2.m(16));
            // dirty & 0x70 keeps iconRes's slot in place at bits 16 to 64, because iconRes is the
            // second argument here as well.
            o2.d_2 icon = g3.i_2.b(o2.d_2.k, iconRes, composer, dirty & 0x70 | 6);
            AppTheme appTheme = AppTheme.INSTANCE;
            // dirty >> 3 & 0x70 moves itemText's slot from bits 128-512 down to 16-64, its
            // position as the second argument; a 256 mark becomes 32.
            g5_2.e(icon, itemText, iconModifier, appTheme.colors(composer, 6).iconColor(), composer, dirty >> 3 & 0x70 | 0x180, 0);
            t2_2.a(d_2.u(companion, x3.h_2.m(10)), composer, 6);
            int overflow = v_2.a.b();
            b2.m_2 weighted = q2_2.c(rowScope, companion, 1.0F, false, 2, null);
            f4_2 textStyle = appTheme.typography(composer, 6).bodyText();
            // dirty >> 6 & 0xe moves itemText's slot down to the first-argument position, so a 256
            // mark becomes 4.
            vf_2.j(itemText, weighted, appTheme.colors(composer, 6).textColor(), null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer, dirty >> 6 & 0xe, 24960, 110584);
            // This keyed call is paired with composer.R() after the if, so the pair runs whether
            // or not the check image is added.
            composer.X(1801224678);
            if (isSelected) {
                b2.m_2 checkModifier = d_2.p(companion, x3.h_2.m(16));
                g5_2.e(w0.c_2.a(u0.a_2.a.a()), "Checked", checkModifier, appTheme.colors(composer, 6).iconColor(), composer, 432, 0);
            }
            composer.R();
            composer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // This runs after both the bypass and the full branch, and the lambda captures the
        // original changed rather than dirty, so a restart recomputes every slot.
        androidx.compose.runtime.b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> checkedBottomSheetItemUpdate(isSelected, iconRes, itemText, onClick, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * This is the restart entry: changed | 1 sets bit 1, and once that bit is in dirty the 1171
     * mask can no longer give 1170, so the body is not bypassed.
     */
    private static final rv.m0_2 checkedBottomSheetItemUpdate(boolean isSelected, int iconRes, String itemText, fw.a_2 onClick, int changed, r_2 composer, int force) {
        CheckedBottomSheetItem(isSelected, iconRes, itemText, onClick, composer, e4_2.a(changed | 1));
        return rv.m0_2.a;
    }
}
