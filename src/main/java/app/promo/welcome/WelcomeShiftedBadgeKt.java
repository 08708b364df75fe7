/*
 * Draws a short text badge at the top end of a box and lifts it upward by half of its own measured
 * height. The half height is kept in a state object created once with 0 and stored through the
 * composer. A positioning callback writes that state after layout, and an offset callback reads
 * it, so the first pass uses an offset of 0. The draw method also registers a recomposition lambda
 * that calls it again with the same box scope, text and change bits.
 */
package app.promo.welcome;

import a1.vf_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.m_2;

import fw.l_2;

import g0.f_2;
import g0.g_2;

import gw.t_2;

import l3.f4_2;

import palette.AppColors;

import app.coroutines.m0_2;

import t.i_2;

import theme.AppTheme;

import x3.d_2;
import x3.n_2;

import z.b2_2;
import z.q1_2;
import z.w_2;

import z2.d1_2;
import z2.x_2;

public abstract class WelcomeShiftedBadgeKt {

    public static final void WelcomeShiftedBadge(final w_2 boxScope, final String text, r_2 parentComposer, final int changed) {
        int dirty;
        t_2.g(boxScope, "<this>");
        t_2.g(text, "text");
        r_2 composer = parentComposer.h(-1530798952);
        // Bits 1 and 2 describe boxScope: when both are clear, they become 4 if
        // composer.W(boxScope) is true, else 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.W(boxScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 describe text in the same way: 32 if composer.W(text) is true, else 16.
        if ((changed & 48) == 0) {
            dirty |= composer.W(text) ? 32 : 16;
        }
        // With changed = 0 and both W calls false, dirty = 2 | 16 = 18 and 18 & 19 = 18, so the
        // draw is skipped when composer.i() holds. If text changed, dirty = 34, and 34 & 19 = 2
        // means the badge is drawn.
        if ((dirty & 19) == 18 && composer.i()) {
            composer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1530798952, dirty, -1, "com.server.auditor.ssh.client.ui.auth.promo.presentation.WelcomeShiftedBadge (WelcomeShiftedBadge.kt:35)");
            }
            composer.X(1849434622);
            Object remembered = composer.E();
            r_2.a_2 companion = r_2.a;
            // The state is created only when composer.E() returns r_2.a.a(), starting at 0. Later
            // passes reuse the stored object, so the half height survives between passes.
            if (remembered == companion.a()) {
                remembered = b6_2.j(0, null, 2, null);
                composer.v(remembered);
            }
            final c3_2 halfHeightState = (c3_2) remembered;
            composer.R();
            AppTheme appTheme = AppTheme.INSTANCE;
            f4_2 textStyle = appTheme.getTypography(composer, 6).getBadgeStyle();
            long textColor = AppColors.getTextColor();
            m_2 alignedModifier = boxScope.d(m_2.a_5, c_2.a.n());
            composer.X(5004770);
            Object rememberedPositioned = composer.E();
            if (rememberedPositioned == companion.a()) {
                // The positioning and offset lambdas each close over the same halfHeightState.
                // This shared state is how the measured height reaches the offset.
                rememberedPositioned = (l_2) coordinates -> updateOffset(halfHeightState, (x_2) coordinates);
                composer.v(rememberedPositioned);
            }
            l_2 onPositioned = (l_2) rememberedPositioned;
            composer.R();
            m_2 positionedModifier = d1_2.a(alignedModifier, onPositioned);
            composer.X(5004770);
            Object rememberedOffset = composer.E();
            if (rememberedOffset == companion.a()) {
                rememberedOffset = (l_2) density -> computeOffset(halfHeightState, (d_2) density);
                composer.v(rememberedOffset);
            }
            l_2 offset = (l_2) rememberedOffset;
            composer.R();
            // The offset is applied after positioning, and then padding is added with 15 as its
            // third value. The background and shape with a 24 radius come later in the chain, so
            // they surround the text padding of 6 and 4.
            m_2 paddedModifier = b2_2.r(q1_2.c(positionedModifier, offset), 0.0f, 0.0f, x3.h_2.m(15), 0.0f, 11, null);
            f_2 badgeShape = g_2.c(x3.h_2.m(24));
            // The text's bit argument takes bits 4 and 5 of dirty down to bits 1 and 2. For dirty
            // = 34, 34 >> 3 = 4, 4 & 14 = 4, and 4 | 0x180 = 388.
            vf_2.j(text, b2_2.o(i_2.c(paddedModifier, AppColors.getBadgeBackgroundColor(), badgeShape), x3.h_2.m(6), x3.h_2.m(4)), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, (dirty >> 3) & 14 | 0x180, 0, 131064);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // The recomposition lambda is registered whether or not drawing was skipped, as long as
        // composer.l() returns non-null.
        b5_2 scopeUpdate = composer.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> rerenderShiftedBadge(boxScope, text, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the stored value as a Number and narrows it to int.
     */
    private static final int getOffsetValue(c3_2 halfHeightState) {
        return ((Number) halfHeightState.getValue()).intValue();
    }

    private static final void setOffsetValue(c3_2 halfHeightState, int value) {
        halfHeightState.setValue(Integer.valueOf(value));
    }

    private static final m0_2 updateOffset(c3_2 halfHeightState, x_2 coordinates) {
        t_2.g(coordinates, "it");
        // Keep half of the badge height (low 32 bits of the packed size)
        setOffsetValue(halfHeightState, (int) (coordinates.a() & 0xFFFFFFFFL) / 2);
        return m0_2.a;
    }

    private static final n_2 computeOffset(c3_2 halfHeightState, d_2 density) {
        t_2.g(density, "$this$offset");
        // Shift the badge up by half of its height, x stays 0
        return n_2.c(n_2.f(-getOffsetValue(halfHeightState) & 0xffffffffL | (long) 0 << 32));
    }

    private static final m0_2 rerenderShiftedBadge(w_2 boxScope, String text, int changed, r_2 composer, int force) {
        // changed | 1 sets bit 0 on the original caller bits, so 0 becomes 1, before passing
        // through e4_2.a. The force argument is not read.
        WelcomeShiftedBadge(boxScope, text, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }
}
