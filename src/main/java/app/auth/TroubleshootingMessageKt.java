/*
 * Composes a troubleshooting message as one layout node that holds, in order, a call given the
 * theme's divider color, a call given a 10-unit size modifier, and a text built from startSegment,
 * linkSegment and finishSegment. The text uses the theme's text color and the SF Pro font family,
 * and only linkSegment carries the link style and the link URL. TroubleshootingMessageView
 * compares its four strings with the previous composition and can skip all of this when none
 * changed. After composing, it registers a lambda that reruns it with the same arguments through
 * troubleshootingMessageViewRestart, which forwards to troubleshootingMessageViewDefault.
 */
package app.auth;

import a1.f3_2;
import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import app.events.TextLinkifyKt;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import fonts.FontsKt;

import fw.a_2;

import gw.t_2;

import l3.e_2;
import l3.k3_2;
import l3.o_2;
import l3.y3_2;

import p3.d0_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import x3.h_2;
import x3.w_2;

import z.e0_2;
import z.i0_2;
import z.i_2;
import z.t2_2;

public abstract class TroubleshootingMessageKt {
    /**
     * This is the entry used by the registered restart lambda; it forwards its arguments unchanged
     * to troubleshootingMessageViewDefault.
     */
    public static m0_2 troubleshootingMessageViewRestart(String link, String startSegment, String linkSegment, String finishSegment, int changed, r_2 composer, int force) {
        return troubleshootingMessageViewDefault(link, startSegment, linkSegment, finishSegment, changed, composer, force);
    }

    public static final void TroubleshootingMessageView(String link, String startSegment, String linkSegment, String finishSegment, r_2 composer, int changed) {
        int dirty = changed;
        t_2.g(link, "link");
        t_2.g(startSegment, "startSegment");
        t_2.g(linkSegment, "linkSegment");
        t_2.g(finishSegment, "finishSegment");
        r_2 restarted = composer.h(226804644);
        // Mark each argument as changed or unchanged for this composition.
        if ((changed & 6) == 0) {
            // Each string owns a two-bit slot in dirty: link uses 4/2, startSegment 32/16,
            // linkSegment 256/128 and finishSegment 2048/1024, taking the higher value when W
            // returns true. When the caller already set a slot in changed, that slot is kept and W
            // is not called.
            dirty = (restarted.W(link) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.W(startSegment) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarted.W(linkSegment) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restarted.W(finishSegment) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024 is the all-unchanged pattern, and the mask 1171 also covers
        // bit 1, so any call whose flags have bit 1 set never takes this skip. Skipping also needs
        // restarted.i() to return true, in which case M is called instead of composing.
        if ((dirty & 1171) == 1170 && restarted.i()) {
            restarted.M();
        } else {
            // The tracing start and end calls are guarded by the same t_2.k() check, so they stay
            // paired.
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(226804644, dirty, -1, "com.server.auditor.ssh.client.fragments.connection.TroubleshootingMessageView (TroubleshootingMessageView.kt:35)");
            }
            m_2.a_2 modifier = m_2.a_5;
            z2.s0_2 measurePolicy = e0_2.a(i_2.a.h(), c_2.a.k(), restarted, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(restarted, 0));
            androidx.compose.runtime.e0_2 localMap = restarted.t();
            m_2 modifierMaterialized = j_2.e(restarted, modifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            a_2 factory = nodeCompanion.b();
            // The node calls must keep this order: J, then a with the companion factory when f()
            // is true or u otherwise, then the five updater calls, and x only after the children.
            if (restarted.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            restarted.J();
            if (restarted.f()) {
                restarted.a(factory);
            } else {
                restarted.u();
            }
            r_2 updater = r6_2.c(restarted);
            r6_2.i(updater, measurePolicy, nodeCompanion.d());
            r6_2.i(updater, localMap, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, modifierMaterialized, nodeCompanion.e());
            i0_2 scope = i0_2.a;
            AppTheme appTheme = AppTheme.INSTANCE;
            f3_2.c(null, 0.0F, appTheme.getColors(restarted, 6).getDividerColor(), restarted, 0, 3);
            t2_2.a(d_2.i(modifier, h_2.m(10)), restarted, 6);
            // X with key -310848667 and the later R bracket the building of the annotated text and
            // must stay paired.
            restarted.X(-310848667);
            e_2.b_2 builder = new e_2.b_2(0, 1, null);
            builder.g(startSegment);
            // The link segment is wrapped in a URL annotation styled as a link.
            int startIndex = builder.o(new o_2.b_2(link,
                    new y3_2(k3_2.b(TextLinkifyKt.linkSpanStyle(restarted, 0), appTheme.getColors(restarted, 6).getLinkColor(), 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, null, 65534, null), null, null, null, 14, null), null, 4, null));
            // The startIndex from builder.o goes back to builder.n in the finally block, so the
            // pairing holds even if handling linkSegment throws. finishSegment is passed to
            // builder.g only after that call, so it stays outside the link styling.
            try {
                builder.g(linkSegment);
                m0_2 unit = m0_2.a;
            } finally {
                builder.n(startIndex);
            }
            builder.g(finishSegment);
            e_2 annotatedString = builder.r();
            restarted.R();
            long color = appTheme.getColors(restarted, 6).getTextColor();
            long fontSize = w_2.f(12);
            p3.l_2 FontFamilySfPro = FontsKt.getFontFamilySfPro();
            vf_2.k(annotatedString, null, color, null, fontSize, null, d0_2.b.e(), FontFamilySfPro, w_2.d(0.16d), null, null, w_2.f(19), 0, false, 0, 0, null,
                    null, null, restarted, 114843648, 48, 521770);
            restarted.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // l() may return null, in which case no restart lambda is registered; the lambda captures
        // the original changed, not dirty.
        b5_2 scopeUpdater = restarted.l();
        if (scopeUpdater != null) {
            scopeUpdater.a((nextComposer, force) -> troubleshootingMessageViewRestart(link, startSegment, linkSegment, finishSegment, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final m0_2 troubleshootingMessageViewDefault(String link, String startSegment, String linkSegment, String finishSegment, int changed, r_2 composer, int force) {
        // Forwards with e4_2.a(changed | 1) as the flags and returns m0_2.a as the result the
        // restart lambda expects.
        TroubleshootingMessageView(link, startSegment, linkSegment, finishSegment, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }
}
