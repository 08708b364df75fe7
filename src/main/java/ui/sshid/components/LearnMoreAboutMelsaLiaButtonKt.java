/*
 * Wraps ComposeButtonKt.transparentButton around a fixed content lambda: an accent-colored label,
 * a 10 dp gap, then a link icon tinted with the same accent. The outer function only computes
 * change bits for modifier and onClick, fills in m_2.a_5 when modifier was omitted, and forwards
 * onClick untouched. The content lambda keeps its own change bits and skip test, separate from the
 * outer ones. Each pass ends by registering a lambda that calls the function again with the
 * modifier it actually resolved.
 */
package ui.sshid.components;

import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import app.ui.components2.ComposeButtonKt;

import app.ui.theme.TypographyDefaults;

import fw.q_2;

import g3.i_2;

import gw.t_2;

import j2.s1_2;

import l3.f4_2;

import app.coroutines.m0_2;

import t.w1_2;

import theme.AppTheme;

import z.q2_2;
import z.t2_2;

public abstract class LearnMoreAboutMelsaLiaButtonKt {
    /**
     * A full-width, 32-high transparent button showing the link text and a 14x14 link icon. The
     * caller's modifier is applied to the button itself.
     */
    public static final void LearnMoreAboutMelsaLiaButton(m_2 modifier, final fw.a_2 onClick, androidx.compose.runtime.r_2 outerComposer, final int changed, final int defaults) {
        int dirty = changed;
        t_2.g(onClick, "onClick");
        androidx.compose.runtime.r_2 composer = outerComposer.h(-1896365079);
        // Bit 0 of defaults marks modifier as omitted. Its slot is forced to 6 here, but the
        // replacement with m_2.a_5 happens only in the render branch.
        int modifierDefault = defaults & 1;
        m_2 buttonModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            buttonModifier = modifier;
        } else if ((changed & 6) == 0) {
            buttonModifier = modifier;
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            buttonModifier = modifier;
        }
        // Bit 1 of defaults marks onClick as omitted and sets its slot to 0x30. Otherwise the slot
        // gets 32 or 16, depending on composer.G.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.G(onClick) ? 32 : 16;
        }
        // Masking with 0x13 keeps bit 0 plus the low bit of each slot, and 18 equals 16 | 2. For
        // example, dirty 0x36 masks to 0x12 and may skip, while any dirty with bit 0 set never
        // skips.
        if ((dirty & 0x13) == 18 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                buttonModifier = m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1896365079, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.LearnMoreAboutMelsaLiaButton (LearnMoreAboutMelsaLiaButton.kt:32)");
            }
            final m_2 contentModifier = buttonModifier;
            // The flag expression shifts onClick's slot (bits 4-6) down to bits 1-3. For example,
            // dirty 0x20 becomes 0x4, which is then OR'd with the fixed 0x30000030.
            ComposeButtonKt.transparentButton(onClick, b2.m_2.unwrap(d_2.i(d_2.h(contentModifier, 0.0f, 1, null), x3.h_2.m(32))), false, null, null, null, null, null, null, u1.m_2.d(-1692629150, true, new q_2() {
                public final void invoke(q2_2 buttonScope, androidx.compose.runtime.r_2 contentComposer, int contentChanged) {
                    t_2.g(buttonScope, "$this$TransparentTermiusButton");
                    // The content skips only when contentChanged & 0x11 equals 16 and
                    // contentComposer.i() holds. For example, 0x10 may skip, while 0x00 and 0x11
                    // render.
                    if ((contentChanged & 0x11) == 16 && contentComposer.i()) {
                        contentComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-1692629150, contentChanged, -1, "com.server.auditor.ssh.client.ui.sshid.components.LearnMoreAboutMelsaLiaButton.<anonymous> (LearnMoreAboutMelsaLiaButton.kt:39)");
                    }
                    String linkText = g3.h_2.b(R.string.ssh_id_setup_link, contentComposer, 6);
                    f4_2 linkStyle = AppTheme.INSTANCE.getTypography(contentComposer, 6).getBodyStyle();
                    AppTheme theme = AppTheme.INSTANCE;
                    // The label color and the icon tint both read getAccent(), so a theme change
                    // updates them together.
                    vf_2.j(linkText, null, theme.getColors(contentComposer, 6).getAccent(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, contentComposer, 0, 12582912, 131066);
                    t2_2.a(d_2.u(m_2.a_5, x3.h_2.m(10)), contentComposer, 0);
                    o2.d_2 linkIcon = i_2.b(o2.d_2.k, R.drawable.ic_link, contentComposer, 54);
                    s1_2 tint = s1_2.a_2.b(s1_2.b, theme.getColors(contentComposer, 6).getAccent(), 0, 2, null);
                    m_2 linkIconModifier = m_2.a_5;
                    // iconSize goes to both d_2.u and d_2.i, so the icon stays square.
                    float iconSize = 14;
                    w1_2.d(linkIcon, null, d_2.i(d_2.u(linkIconModifier, x3.h_2.m(iconSize)), x3.h_2.m(iconSize)), null, null, 0.0f, tint, contentComposer, 48, 56);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    invoke((q2_2) scope, (androidx.compose.runtime.r_2) contentComposer, ((Number) contentChanged).intValue());
                    return m0_2.a;
                }
            }, composer, 54), androidx.compose.runtime.r_2.unwrap(composer), dirty >> 3 & 0xe | 0x30000030, 508);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer.l();
        if (scope != null) {
            // This captures the modifier as resolved in this pass. Because defaults is passed back
            // unchanged, an omitted modifier is replaced with m_2.a_5 again on the next call.
            final m_2 capturedModifier = buttonModifier;
            scope.a((nextComposer, flags) -> recomposeLearnMoreAboutMelsaLiaButton(capturedModifier, onClick, changed, defaults, (androidx.compose.runtime.r_2) nextComposer, (Integer) flags));
        }
    }

    /**
     * Bit 0 is OR'd into changed before e4_2.a. modifier, onClick and defaults are passed through
     * as captured.
     */
    private static final m0_2 recomposeLearnMoreAboutMelsaLiaButton(m_2 modifier, fw.a_2 onClick, int changed, int defaults, androidx.compose.runtime.r_2 composer, int flags) {
        LearnMoreAboutMelsaLiaButton(modifier, onClick, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
