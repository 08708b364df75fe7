/*
 * Renders navigation-item visuals. NavIcon and RailsNavIcon each build one layout node from a
 * modifier made from 20 and 25. Inside it they call g5_2.d with a painter from an icon resource, a
 * string from a title resource and a modifier made from 16. NavIcon reads both resource ids from a
 * HomeScreenBottomNavItem, while RailsNavIcon takes them as ints. RailsNavLabel loads the title
 * string and passes it to vf_2.j with the typography entry chosen by the selected flag. Each
 * function tests its dirty mask, skips the body when the test passes, and registers a lambda that
 * calls it again with the same arguments.
 */
package app.ui.components;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.j_2;

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HomeScreenBottomNavItem;

import gw.t_2;

import l3.f4_2;

import theme.AppTheme;

import z.x_2;

import z2.s0_2;

public abstract class NavIconKt {

    /**
     * destination is the only parameter, so only slot 6 is used. W(destination) fills it with 4 or
     * 2 when the caller left it at zero.
     */
    public static final void NavIcon(HomeScreenBottomNavItem destination, r_2 parentComposer, int changed) {
        int dirty;
        t_2.g(destination, "destination");
        r_2 startRestartGroup = parentComposer.h(1780332615);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.W(destination) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 3 keeps bit 0 and the low bit of the slot. The result is 2 only when the slot holds 2,
        // or 6 from the caller, and bit 0 is clear. For example, changed 0 with W false gives
        // dirty 2, and the body is skipped if i() is also true.
        if ((dirty & 3) == 2 && startRestartGroup.i()) {
            startRestartGroup.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1780332615, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.NavIcon (NavIcon.kt:24)");
            }
            // The icon modifier starts from this same base rather than from rowModifier, so it
            // carries none of the box's 20 and 25 settings.
            b2.m_2.a_2 baseModifier = b2.m_2.a_5;
            b2.m_2 rowModifier = d_2.r(baseModifier, x3.h_2.m(20), x3.h_2.m(25));
            s0_2 boxMeasurePolicy = z.r_2.i(c_2.a.e(), false);
            int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(startRestartGroup, 0));
            e0_2 localMap = startRestartGroup.t();
            b2.m_2 materializedModifier = j_2.e(startRestartGroup, rowModifier);
            androidx.compose.ui.node.c_2.a_2 companion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory$iv$iv = companion.b();
            if (startRestartGroup.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            startRestartGroup.J();
            if (startRestartGroup.f()) {
                startRestartGroup.a(factory$iv$iv);
            } else {
                startRestartGroup.u();
            }
            r_2 $this$set_u24default$iv$iv = r6_2.c(startRestartGroup);
            r6_2.i($this$set_u24default$iv$iv, boxMeasurePolicy, companion.d());
            r6_2.i($this$set_u24default$iv$iv, localMap, companion.f());
            r6_2.i($this$set_u24default$iv$iv, currentCompositeKeyHash, companion.c());
            r6_2.g($this$set_u24default$iv$iv, companion.a());
            r6_2.i($this$set_u24default$iv$iv, materializedModifier, companion.e());
            x_2 boxScope = x_2.a;
            b2.m_2 iconModifier = d_2.p(baseModifier, x3.h_2.m(16));
            // The changed values given to g3.d_2.c and g3.h_2.b are 0, because both ids come from
            // getters on destination rather than from a slot of dirty. RailsNavIcon forwards its
            // slots instead.
            g5_2.d(g3.d_2.c(destination.getIconResId(), startRestartGroup, 0), g3.h_2.b(destination.getTitleResId(), startRestartGroup, 0), iconModifier, 0L, startRestartGroup, androidx.compose.ui.graphics.painter.a_2.u | 384, 8);
            startRestartGroup.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // The registered lambda re-enters NavIcon with changed ORed with 1 through e4_2.a.
        androidx.compose.runtime.b5_2 it = startRestartGroup.l();
        if (it != null) {
            it.a((composer, force) -> NavIcon$lambda$0(destination, changed, (r_2) composer, (Integer) force));
        }
    }

    private static final rv.m0_2 NavIcon$lambda$0(HomeScreenBottomNavItem $destination, int $$changed, r_2 it, int ignored) {
        NavIcon($destination, it, e4_2.a($$changed | 1));
        return rv.m0_2.a;
    }

    /**
     * iconResId uses slot 6 and titleResId uses slot 48. Both are plain ints tested with d(...).
     */
    public static final void RailsNavIcon(int iconResId, int titleResId, r_2 parentComposer, int changed) {
        int dirty;
        r_2 startRestartGroup = parentComposer.h(541421268);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.d(iconResId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // There is no default mask here, so each slot is checked only against changed.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.d(titleResId) ? 32 : 16;
        }
        // 19 is 16 + 2 + 1. The body is skipped only when the two slots hold 2 and 16 (or the
        // caller's 6 and 48) and bit 0 is clear. For example, changed 0 with both d() calls false
        // gives dirty 18, which passes.
        if ((dirty & 19) == 18 && startRestartGroup.i()) {
            startRestartGroup.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(541421268, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.RailsNavIcon (NavIcon.kt:42)");
            }
            b2.m_2.a_2 baseModifier = b2.m_2.a_5;
            b2.m_2 rowModifier = d_2.r(baseModifier, x3.h_2.m(20), x3.h_2.m(25));
            s0_2 boxMeasurePolicy = z.r_2.i(c_2.a.e(), false);
            int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(startRestartGroup, 0));
            e0_2 localMap = startRestartGroup.t();
            b2.m_2 materializedModifier = j_2.e(startRestartGroup, rowModifier);
            androidx.compose.ui.node.c_2.a_2 companion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory$iv$iv = companion.b();
            if (startRestartGroup.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            startRestartGroup.J();
            if (startRestartGroup.f()) {
                startRestartGroup.a(factory$iv$iv);
            } else {
                startRestartGroup.u();
            }
            r_2 $this$set_u24default$iv$iv = r6_2.c(startRestartGroup);
            r6_2.i($this$set_u24default$iv$iv, boxMeasurePolicy, companion.d());
            r6_2.i($this$set_u24default$iv$iv, localMap, companion.f());
            r6_2.i($this$set_u24default$iv$iv, currentCompositeKeyHash, companion.c());
            r6_2.g($this$set_u24default$iv$iv, companion.a());
            r6_2.i($this$set_u24default$iv$iv, materializedModifier, companion.e());
            x_2 boxScope = x_2.a;
            b2.m_2 iconModifier = d_2.p(baseModifier, x3.h_2.m(16));
            // dirty & 14 hands the iconResId slot to the painter call. (dirty >> 3) & 14 moves the
            // titleResId slot from bits 4–6 down to bits 1–3 for the string call, so a slot of 32
            // becomes 4.
            g5_2.d(g3.d_2.c(iconResId, startRestartGroup, dirty & 14), g3.h_2.b(titleResId, startRestartGroup, (dirty >> 3) & 14), iconModifier, 0L, startRestartGroup, androidx.compose.ui.graphics.painter.a_2.u | 384, 8);
            startRestartGroup.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        androidx.compose.runtime.b5_2 it = startRestartGroup.l();
        if (it != null) {
            // Like NavIcon's, this lambda passes both ids and changed ORed with 1 back into
            // RailsNavIcon.
            it.a((composer, force) -> RailsNavIcon$lambda$1(iconResId, titleResId, changed, (r_2) composer, (Integer) force));
        }
    }

    private static final rv.m0_2 RailsNavIcon$lambda$1(int $iconResId, int $titleResId, int $$changed, r_2 it, int ignored) {
        RailsNavIcon($iconResId, $titleResId, it, e4_2.a($$changed | 1));
        return rv.m0_2.a;
    }

    /**
     * titleResId uses slot 6 and selected uses slot 48. The 19 and 18 skip test works the same way
     * as in RailsNavIcon.
     */
    public static final void RailsNavLabel(int titleResId, boolean selected, r_2 parentComposer, int changed) {
        int dirty;
        f4_2 textStyle;
        r_2 startRestartGroup = parentComposer.h(1058736872);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.d(titleResId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.b(selected) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && startRestartGroup.i()) {
            startRestartGroup.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1058736872, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.RailsNavLabel (NavIcon.kt:57)");
            }
            // The titleResId slot is already first, so dirty & 14 forwards it to the string lookup
            // without a shift.
            String title = g3.h_2.b(titleResId, startRestartGroup, dirty & 14);
            // Each branch reads the typography between X and R() with its own key:
            // getSelectedLabel when selected is true, getLabel otherwise.
            if (selected) {
                startRestartGroup.X(-1409500360);
                textStyle = AppTheme.INSTANCE.getTypography(startRestartGroup, 6).getSelectedLabel();
                startRestartGroup.R();
            } else {
                startRestartGroup.X(-1409429060);
                textStyle = AppTheme.INSTANCE.getTypography(startRestartGroup, 6).getLabel();
                startRestartGroup.R();
            }
            // Only title and textStyle carry values. The other positions are null, 0, 0L or false,
            // and both changed arguments are 0.
            vf_2.j(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 131070);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        androidx.compose.runtime.b5_2 it = startRestartGroup.l();
        if (it != null) {
            // The lambda re-enters RailsNavLabel with both arguments and changed ORed with 1.
            it.a((composer, force) -> RailsNavLabel$lambda$2(titleResId, selected, changed, (r_2) composer, (Integer) force));
        }
    }

    private static final rv.m0_2 RailsNavLabel$lambda$2(int $titleResId, boolean $selected, int $$changed, r_2 it, int ignored) {
        RailsNavLabel($titleResId, $selected, it, e4_2.a($$changed | 1));
        return rv.m0_2.a;
    }
}
