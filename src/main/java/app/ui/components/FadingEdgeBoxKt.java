/*
 * Wraps caller content in one layout node and, after the content draws, paints two-color vertical
 * gradients over a band at its top, its bottom, or both. FadingEdgeBox checks its four parameters
 * against the changed and default masks and skips the body when the dirty test passes. Otherwise
 * it builds a modifier chain of the caller's modifier, a layer step and a draw step. The draw step
 * is a cached lambda that captures both flags and the fade height. A closing lambda calls
 * FadingEdgeBox again with the same arguments.
 */
package app.ui.components;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.j_2;

import fw.l_2;
import fw.p_2;

import gw.t_2;

import j2.b2_2;
import j2.g2_2;
import j2.h1_2;
import j2.r1_2;
import j2.z0_2;

import l2.c_2;
import l2.f_2;

import sv.v_2;

import x3.d_2;

import z.x_2;

import z2.s0_2;

public abstract class FadingEdgeBoxKt {

    /**
     * Each parameter owns a slot in changed and dirty: showTopEdge 6, showBottomEdge 48, modifier
     * 384 and content 3072. In defaultMask, bits 1, 2, 4 and 8 mark the same four parameters as
     * omitted.
     */
    public static final void FadingEdgeBox(boolean showTopEdge, boolean showBottomEdge, b2.m_2 modifier, p_2 content, r_2 parentComposer, int changed, int defaultMask) {
        int dirty;
        t_2.g(content, "content");
        r_2 startRestartGroup = parentComposer.h(1823824487);
        // An omitted flag sets its whole slot to 6. Since 6 & 1171 is 2, the same as an unchanged
        // argument, it never blocks the skip test. If the caller left the slot at zero, it is
        // filled with 4 or 2 from b(showTopEdge).
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.b(showTopEdge) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.b(showBottomEdge) ? 32 : 16;
        }
        b2.m_2 currentModifier = modifier;
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.W(modifier) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.G(content) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1. The result equals 1170 only when the slots hold 2, 16,
        // 128 and 1024 (or the full 6, 48, 384 and 3072) and bit 0 is clear. For example, a
        // showTopEdge slot of 4 gives 4 & 1171 = 0, so the body runs.
        if ((dirty & 1171) == 1170 && startRestartGroup.i()) {
            startRestartGroup.M();
        } else {
            // The modifier is replaced by b2.m_2.a_5 only on this running path. The skip path
            // keeps the argument as passed, and both paths feed modifier3 below.
            if ((defaultMask & 4) != 0) {
                currentModifier = b2.m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1823824487, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.FadingEdgeBox (FadingEdgeBox.kt:24)");
            }
            // fadeHeight comes from the constant 10 passed through x3.h_2.m and C1 on the object
            // read from the composer. It can therefore differ between calls even when the
            // arguments are unchanged, which is why it is part of the cache check.
            float fadeHeight = ((d_2) startRestartGroup.p(androidx.compose.ui.platform.m1_2.g())).C1(x3.h_2.m(10));
            b2.m_2 layerModifier = g2_2.g(currentModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L, b2_2.a.c(), 0, null, 458751, null);
            startRestartGroup.X(-1746271574);
            // Re-create the draw lambda when either edge flag or the fade height changes.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 14) == 4) | startRestartGroup.c(fadeHeight);
            Object it = startRestartGroup.E();
            // The stored lambda is reused unless invalid is true or the slot holds the r_2.a.a()
            // sentinel, as on the first run. In either of those cases a new lambda is built and
            // handed to v.
            if (invalid || it == r_2.a.a()) {
                it = (l_2) drawScope -> drawFadingEdges$lambda$0$lambda$1(showTopEdge, fadeHeight, showBottomEdge, (c_2) drawScope);
                startRestartGroup.v(it);
            }
            l_2 drawFadeEdges = (l_2) it;
            startRestartGroup.R();
            // The draw lambda is chained onto layerModifier, which already wraps the caller's
            // modifier, giving the order caller modifier, layer step, draw step.
            b2.m_2 drawModifier = g2.l_2.d(layerModifier, drawFadeEdges);
            s0_2 measureBlock = z.r_2.i(b2.c_2.a.o(), false);
            int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(startRestartGroup, 0));
            e0_2 localMap = startRestartGroup.t();
            b2.m_2 modifier2 = j_2.e(startRestartGroup, drawModifier);
            androidx.compose.ui.node.c_2.a_2 companion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory$iv$iv = companion.b();
            // m_2.d() runs when k() returns null. The node is then opened with J(), and f()
            // chooses between a(factory) with companion.b() and u().
            if (startRestartGroup.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            startRestartGroup.J();
            if (startRestartGroup.f()) {
                startRestartGroup.a(factory$iv$iv);
            } else {
                startRestartGroup.u();
            }
            // The five writes give the node its measure block, local map, composite key hash, the
            // companion.a() step and the modifier, in that order. The other two files repeat this
            // sequence.
            r_2 $this$set_u24default$iv$iv = r6_2.c(startRestartGroup);
            r6_2.i($this$set_u24default$iv$iv, measureBlock, companion.d());
            r6_2.i($this$set_u24default$iv$iv, localMap, companion.f());
            r6_2.i($this$set_u24default$iv$iv, currentCompositeKeyHash, companion.c());
            r6_2.g($this$set_u24default$iv$iv, companion.a());
            r6_2.i($this$set_u24default$iv$iv, modifier2, companion.e());
            x_2 boxScope = x_2.a;
            // Shifting right by 9 and masking with 14 moves the content slot into the first slot
            // position, so 2048 becomes 4 and 1024 becomes 2.
            content.invoke(startRestartGroup, (dirty >> 9) & 14);
            startRestartGroup.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b2.m_2 modifier3 = currentModifier;
        // The lambda passes the original changed and defaultMask along with modifier3, which
        // already holds b2.m_2.a_5 if the default was filled in.
        androidx.compose.runtime.b5_2 it3 = startRestartGroup.l();
        if (it3 != null) {
            it3.a((composer, force) -> FadingEdgeBox$lambda$3(showTopEdge, showBottomEdge, modifier3, content, changed, defaultMask, (r_2) composer, (Integer) force));
        }
    }

    // Draws the content first, then blends gradients over the enabled top and bottom edges.
    private static final rv.m0_2 drawFadingEdges$lambda$0$lambda$1(boolean $showTopEdge, float $fadeHeight, boolean $showBottomEdge, c_2 $this$drawWithContent) {
        t_2.g($this$drawWithContent, "$this$drawWithContent");
        $this$drawWithContent.d2();
        // The top band runs from 0 to fadeHeight, with the f() color at 0 and the a() color at
        // fadeHeight.
        if ($showTopEdge) {
            h1_2.a_2 brushCompanion = h1_2.b;
            r1_2[] colors = new r1_2[2];
            r1_2.a_2 colorCompanion = r1_2.b;
            colors[0] = r1_2.j(colorCompanion.f());
            colors[1] = r1_2.j(colorCompanion.a());
            f_2.P($this$drawWithContent, h1_2.a_2.b(brushCompanion, v_2.r(colors), 0.0F, $fadeHeight, 0, 8, null), 0L, 0L, 0.0F, null, null, z0_2.a.i(), 62, null);
        }
        // The bottom band reverses the color order, so it mirrors the top. Its end is the low 32
        // bits of b() read as a float, and its start is that value minus fadeHeight. For example,
        // 400 with a fadeHeight of 30 spans 370 to 400.
        if ($showBottomEdge) {
            h1_2.a_2 brushCompanion = h1_2.b;
            r1_2[] colors = new r1_2[2];
            r1_2.a_2 colorCompanion = r1_2.b;
            colors[0] = r1_2.j(colorCompanion.a());
            colors[1] = r1_2.j(colorCompanion.f());
            f_2.P($this$drawWithContent, h1_2.a_2.b(brushCompanion, v_2.r(colors), Float.intBitsToFloat((int) ($this$drawWithContent.b() & 0xFFFFFFFFL)) - $fadeHeight, Float.intBitsToFloat((int) ($this$drawWithContent.b() & 0xFFFFFFFFL)), 0, 8, null), 0L, 0L, 0.0F, null, null, z0_2.a.i(), 62, null);
        }
        return rv.m0_2.a;
    }

    /**
     * ORs 1 into the saved changed mask before passing it through e4_2.a; the int argument is
     * ignored.
     */
    private static final rv.m0_2 FadingEdgeBox$lambda$3(boolean $showTopEdge, boolean $showBottomEdge, b2.m_2 $modifier, p_2 $content, int $$changed, int $$default, r_2 it, int ignored) {
        FadingEdgeBox($showTopEdge, $showBottomEdge, $modifier, $content, it, e4_2.a($$changed | 1), $$default);
        return rv.m0_2.a;
    }
}
