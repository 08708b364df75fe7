/*
 * Draws an image vector in the theme's icon tint inside a fixed-size square that has a rounded
 * border in the theme's border color and a two-color background. renderEmptyScreenIcon first folds
 * the caller's token and default mask into changed2. It may skip drawing when the flags mark every
 * argument as unchanged and i() is true. Otherwise it fills in the optional description and
 * modifier and draws through g5_2.e. Finally it registers a lambda that repeats the same call.
 */
package app.ui.components;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.b5_2;

import b2.m_2;

import colors.Colors;

import fw.p_2;

import g0.g_2;

import gw.t_2;

import j2.h1_2;
import j2.r1_2;

import o2.d_2;

import app.coroutines.m0_2;

import sv.v_2;

import t.d0_2;
import t.i_2;

import theme.Theme;

import x3.h_2;

import z.b2_2;

public abstract class EmptyScreenIcon {

    private static final float emptyIconSize = h_2.m((float) 60);
    private static final float emptyIconOffset = h_2.m((float) 17.5);
    private static final float emptyIconStroke = h_2.m(1);
    private static final float emptyIconCornerRadius = h_2.m((float) 15);

    public static final void renderEmptyScreenIcon(final d_2 imageVector,
                                                   final String _contentDescription,
                                                   final m_2 _modifier,
                                                   r_2 composer,
                                                   final int token,
                                                   final int changed) {
        int changed2;
        String contentDescription;
        m_2 modifier;
        t_2.g(imageVector, "imageVector");
        r_2 $composer = composer.h(-970706421);
        // Each argument owns two bits of changed2: imageVector 6, contentDescription 48 and
        // modifier 384. A set bit in the default mask writes the whole pair. Otherwise, if the
        // caller left the pair zero, W() picks the upper bit (4, 32 or 256) or the lower bit (2,
        // 16 or 128).
        if ((changed & 1) != 0) {
            changed2 = token | 6;
        } else if ((token & 6) == 0) {
            changed2 = token | ($composer.W(imageVector) ? 4 : 2);
        } else {
            changed2 = token;
        }
        if ((changed & 2) != 0) {
            contentDescription = _contentDescription;
            changed2 |= 48;
        } else if ((token & 48) == 0) {
            contentDescription = _contentDescription;
            changed2 |= $composer.W(contentDescription) ? 32 : 16;
        } else {
            contentDescription = _contentDescription;
        }
        if ((changed & 4) != 0) {
            changed2 |= 384;
            modifier = _modifier;
        } else if ((token & 384) == 0) {
            modifier = _modifier;
            changed2 |= $composer.W(modifier) ? 256 : 128;
        } else {
            modifier = _modifier;
        }
        // 147 keeps bit 1 plus the lower bit of each pair, and 146 needs all three lower bits set
        // with bit 1 clear. Example: token 0, default mask 6 and W false for imageVector give
        // 2|48|384 = 434, and 434 & 147 = 146, so i() is asked. If W is true for imageVector, 4 is
        // set instead of 2 and the test fails.
        if ((changed2 & 147) == 146 && $composer.i()) {
            $composer.M();
        } else {
            // Defaults are filled in only on the drawing path, so a skipped run keeps the values
            // the caller passed, and the lambda registered below captures those.
            if ((changed & 2) != 0) {
                contentDescription = null;
            }
            if ((changed & 4) != 0) {
                modifier = m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-970706421, changed2, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.EmptyScreenShapedIcon (EmptyScreenShapedIcon.kt:31)");
            }
            Theme theme = Theme.INSTANCE;
            long tint$iv = theme.getColors($composer, 6).getIcon();
            m_2 it = modifier;
            float stroke = emptyIconStroke;
            long color = theme.getColors($composer, 6).getBorder();
            float cornerRadius$iv = emptyIconCornerRadius;
            // Rounded border over a translucent two-color gradient background.
            m_2 background = i_2.b(d0_2.h(it, stroke, color, g_2.c(cornerRadius$iv)), h1_2.a_2.e(h1_2.b, v_2.r(new r1_2[]{r1_2.j(r1_2.n(Colors.getAccent(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null)), r1_2.j(r1_2.n(r1_2.b.h(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null))}), 0L, 0L, 0, 14, null), g_2.c(cornerRadius$iv), 0.0f, 4, null);
            m_2 size$iv = androidx.compose.foundation.layout.d_2.p(background, emptyIconSize);
            m_2 paddingAll$iv = b2_2.n(size$iv, emptyIconOffset);
            // Masking with 126 forwards only the flag pairs of the first two arguments, which hold
            // the same positions for g5_2.e. The modifier's pair is left out because a new
            // modifier chain is passed in its place.
            g5_2.e(imageVector, contentDescription, paddingAll$iv, tint$iv, $composer, (changed2 & 126) | 0, 0);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 endRestartScope = $composer.l();
        if (endRestartScope != null) {
            final String contentDescriptionArg = contentDescription;
            final m_2 modifierArg = modifier;
            endRestartScope.a(new p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return EmptyScreenIcon.renderEmptyScreenIconWithChangedFlags$lambda$0(imageVector, contentDescriptionArg, modifierArg, token, changed, (r_2) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    /**
     * The parameters named changed and defaults receive the caller's token and default mask. The
     * token goes through e4_2.a with its lowest bit set before renderEmptyScreenIcon is called
     * again, and m0_2.a is returned.
     */
    private static final m0_2 renderEmptyScreenIconWithChangedFlags$lambda$0(d_2 imageVector, String contentDescription, m_2 modifier, int changed, int defaults, r_2 composer, int recomposeFlags) {
        renderEmptyScreenIcon(imageVector, contentDescription, modifier, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
