/*
 * Renders one row that is clickable through onClick and holds an icon, a gap and the text, with
 * padding built from 20 and 10. SftpPopupOptionItem checks its three arguments against the changed
 * mask and skips the body when the dirty test passes. Otherwise it builds a single row node using
 * the same node setup sequence as FadingEdgeBoxKt. The icon tint, text color and text style all
 * come from AppTheme. A closing lambda calls the function again with the same arguments.
 */
package app.ui.components;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.b_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.j_2;

import gw.t_2;

import l3.f4_2;

import o2.d_2;

import theme.AppTheme;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

public abstract class SftpPopupOptionItemKt {

    /**
     * text, imageVector and onClick occupy slots 6, 48 and 384. text and imageVector are tested
     * with W, and onClick with G.
     */
    public static final void SftpPopupOptionItem(String text, d_2 imageVector, fw.a_2 onClick, r_2 parentComposer, int changed) {
        int dirty;
        t_2.g(text, "text");
        t_2.g(imageVector, "imageVector");
        t_2.g(onClick, "onClick");
        r_2 startRestartGroup = parentComposer.h(-931048968);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.W(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.W(imageVector) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.G(onClick) ? 256 : 128;
        }
        // 147 is 128 + 16 + 2 + 1. The body is skipped only when the three slots hold 2, 16 and
        // 128 and bit 0 is clear. For example, a text slot of 4 gives 4 & 147 = 0, so the body
        // runs.
        if ((dirty & 147) == 146 && startRestartGroup.i()) {
            startRestartGroup.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-931048968, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.SftpPopupOptionItem (SftpPopupOptionItem.kt:31)");
            }
            b2.m_2.a_2 baseModifier = b2.m_2.a_5;
            // onClick goes into b_2.q, whose mask 15 covers the four arguments before it. The
            // result is then passed through d_2.h(..., 0.0F, 1, null), the same call later applied
            // to the text.
            b2.m_2 clickableModifier = androidx.compose.foundation.layout.d_2.h(b_2.q(baseModifier, false, null, null, null, onClick, 15, null), 0.0F, 1, null);
            // horizontalPadding feeds the first and third padding arguments. spacing feeds the
            // second and fourth and also the gap after the icon, so changing spacing moves all
            // three.
            float horizontalPadding = 20;
            float startPadding = x3.h_2.m(horizontalPadding);
            float endPadding = x3.h_2.m(horizontalPadding);
            float spacing = 10;
            b2.m_2 rowModifier = b2_2.q(clickableModifier, startPadding, x3.h_2.m(spacing), endPadding, x3.h_2.m(spacing));
            c_2.c_3 verticalAlignment = c_2.a.i();
            s0_2 rowMeasurePolicy$iv = n2_2.b(i_2.a.g(), verticalAlignment, startRestartGroup, 48);
            int currentCompositeKeyHash$iv = Long.hashCode(androidx.compose.runtime.m_2.b(startRestartGroup, 0));
            e0_2 localMap$iv = startRestartGroup.t();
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
            r6_2.i($this$set_u24default$iv$iv, rowMeasurePolicy$iv, companion.d());
            r6_2.i($this$set_u24default$iv$iv, localMap$iv, companion.f());
            r6_2.i($this$set_u24default$iv$iv, currentCompositeKeyHash$iv, companion.c());
            r6_2.g($this$set_u24default$iv$iv, companion.a());
            r6_2.i($this$set_u24default$iv$iv, materializedModifier, companion.e());
            r2_2 rowScope = r2_2.a;
            b2.m_2 iconModifier = androidx.compose.foundation.layout.d_2.p(baseModifier, x3.h_2.m(16));
            AppTheme theme = AppTheme.INSTANCE;
            // g5_2.e takes imageVector first and text second, so the slots are swapped: (dirty <<
            // 3) & 112 moves the text slot up and (dirty >> 3) & 14 moves the imageVector slot
            // down. For example, text 4 and imageVector 32 give 32 | 4 | 384 = 420.
            g5_2.e(imageVector, text, iconModifier, theme.getColors(startRestartGroup, 6).getIconColor(), startRestartGroup, ((dirty << 3) & 112) | (((dirty >> 3) & 14) | 384), 0);
            t2_2.a(androidx.compose.foundation.layout.d_2.u(baseModifier, x3.h_2.m(spacing)), startRestartGroup, 6);
            f4_2 textStyle = theme.getTypography(startRestartGroup, 6).getItemText();
            long textColor = theme.getColors(startRestartGroup, 6).getTextColor();
            // text is also the first argument of vf_2.j, so dirty & 14 forwards its slot
            // unchanged, and 48 is added for the second slot.
            vf_2.j(text, androidx.compose.foundation.layout.d_2.h(baseModifier, 0.0F, 1, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, (dirty & 14) | 48, 0, 131064);
            startRestartGroup.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        androidx.compose.runtime.b5_2 it = startRestartGroup.l();
        if (it != null) {
            // The lambda re-enters SftpPopupOptionItem with all three arguments and changed ORed
            // with 1 through e4_2.a.
            it.a((composer, force) -> SftpPopupOptionItem$lambda$0(text, imageVector, onClick, changed, (r_2) composer, (Integer) force));
        }
    }

    private static final rv.m0_2 SftpPopupOptionItem$lambda$0(String $text, d_2 $imageVector, fw.a_2 $onClick, int $$changed, r_2 it, int ignored) {
        SftpPopupOptionItem($text, $imageVector, $onClick, it, e4_2.a($$changed | 1));
        return rv.m0_2.a;
    }
}
