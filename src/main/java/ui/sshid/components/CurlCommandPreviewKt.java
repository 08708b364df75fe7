/*
 * Renders one line of text inside a full-width box: a link prefix followed by either the given
 * username or, when that is empty, a default username. Both strings come from string resources.
 * The text is built as an annotated string whose style ranges depend on which case applies. Its
 * gradient brushes are made from Palette colors through ThemedColor.resolve. Whether it renders or
 * skips, the function ends by registering a lambda that calls it again with the same username and
 * changed bits.
 */
package ui.sshid.components;

import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import g0.g_2;

import gw.t_2;

import l3.e_2;
import l3.f4_2;
import l3.k3_2;

import palette.Palette;

import app.coroutines.m0_2;

import sv.v_2;

import t.i_2;

import theme.AppTheme;

import themecolor.ThemedColor;

import x3.w_2;

import z.b2_2;
import z.x_2;

import z2.s0_2;

public abstract class CurlCommandPreviewKt {
    /**
     * An empty username is the only input that brings in the default username and the second
     * brush. Any other value is shown exactly as given.
     */
    public static final void CurlCommandPreview(final String username, androidx.compose.runtime.r_2 outerComposer, final int changed) {
        int dirty = changed;
        t_2.g(username, "username");
        androidx.compose.runtime.r_2 composer = outerComposer.h(-1872910427);
        // When bits 1-2 of changed are zero, the username's slot in dirty is filled with 4 or 2,
        // depending on composer.W. Otherwise the caller's bits are used unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.W(username) ? 4 : 2) | changed;
        }
        // The skip path needs the low two bits of dirty to equal exactly 2, meaning bit 0 is clear
        // and the slot holds 2, and it also needs composer.i(). For example, dirty 2 can skip,
        // while 4 (masked to 0) and 3 (bit 0 set) always render.
        if ((dirty & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1872910427, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.CurlCommandPreview (CurlCommandPreview.kt:34)");
            }
            String linkPrefix = g3.h_2.b(R.string.ssh_id_setup_link_prefix, composer, 6);
            String defaultUsername = g3.h_2.b(R.string.ssh_id_setup_default_username, composer, 6);
            b2.c_2 alignment = b2.c_2.a.h();
            m_2 fillWidth = d_2.h(m_2.a_5, 0.0f, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            long background = ThemedColor.resolve(theme.getColors(composer, 6).getBackground(), theme.getColors(composer, 6).getCardBackground(), composer, 0);
            // cornerRadius feeds both the g_2.c shape and the first dp value passed to b2_2.o, so
            // editing it changes both.
            float cornerRadius = 15;
            m_2 containerModifier = b2_2.o(i_2.c(fillWidth, background, g_2.c(x3.h_2.m(cornerRadius))), x3.h_2.m(cornerRadius), x3.h_2.m(10));
            s0_2 measurePolicy = z.r_2.i(alignment, false);
            // Emit the box layout node
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 localMap = composer.t();
            m_2 materializedModifier = b2.j_2.e(composer, containerModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(composer);
            r6_2.i(updater, measurePolicy, nodeCompanion.d());
            r6_2.i(updater, localMap, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            x_2 boxScope = x_2.a;
            j2.h1_2.a_2 brushCompanion = j2.h1_2.b;
            // The two-stop gradient runs from the resolved gradient start color to the resolved
            // end color. Each color is picked by ThemedColor.resolve from its light and dark
            // palette entries.
            j2.h1_2 textBrush = j2.h1_2.a_2.e(brushCompanion, v_2.r(new j2.r1_2[]{j2.r1_2.j(ThemedColor.resolve(Palette.getGradientStart(), Palette.getGradientStartDark(), composer, 54)), j2.r1_2.j(ThemedColor.resolve(Palette.getGradientEnd(), Palette.getGradientEndDark(), composer, 54))}), 0L, 0L, 0, 14, null);
            // This brush uses the same four palette colors as textBrush, but each goes through
            // j2.r1_2.n with 0.5f before it is resolved. That transform is the only thing that
            // sets the placeholder apart.
            j2.h1_2 placeholderBrush = j2.h1_2.a_2.e(brushCompanion, v_2.r(new j2.r1_2[]{j2.r1_2.j(ThemedColor.resolve(j2.r1_2.n(Palette.getGradientStart(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), j2.r1_2.n(Palette.getGradientStartDark(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), composer, 54)), j2.r1_2.j(ThemedColor.resolve(j2.r1_2.n(Palette.getGradientEnd(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), j2.r1_2.n(Palette.getGradientEndDark(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), composer, 54))}), 0L, 0L, 0, 14, null);
            e_2.b_2 builder = new e_2.b_2(0, 1, null);
            if (username.length() == 0) {
                builder.g(linkPrefix + defaultUsername);
                builder.c(new k3_2(textBrush, 0.0f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 131070, null), 0, linkPrefix.length());
                // The placeholder style covers the whole default username after the prefix. For
                // example, a 20-character prefix and an 8-character default username style the range
                // [20, 28).
                builder.c(new k3_2(placeholderBrush, 0.0f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 131070, null), linkPrefix.length(), linkPrefix.length() + defaultUsername.length());
            } else {
                // A single span covers the whole joined string. For example, a 20-character prefix
                // plus "alice" styles [0, 25).
                builder.g(linkPrefix + username);
                builder.c(new k3_2(textBrush, 0.0f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 131070, null), 0, (linkPrefix + username).length());
            }
            e_2 text = builder.r();
            f4_2 textStyle = theme.getTypography(composer, 6).getCode();
            // The text uses the theme's code typography with w_2.f(14) passed as the size
            // argument.
            vf_2.k(text, null, 0L, null, w_2.f(14), null, null, null, 0L, null, null, 0L, w3.v_2.a.b(), false, 1, 0, null, null, textStyle, composer, 24576, 24960, 241646);
            composer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // If composer.l() returns null, no recompose lambda is registered.
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, flags) -> recomposeCurlCommandPreview(username, changed, (androidx.compose.runtime.r_2) nextComposer, (Integer) flags));
        }
    }

    /**
     * Bit 0 is OR'd into the captured changed value before it goes through e4_2.a. The username is
     * passed back unchanged.
     */
    private static final m0_2 recomposeCurlCommandPreview(String username, int changed, androidx.compose.runtime.r_2 composer, int flags) {
        CurlCommandPreview(username, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }
}
