/*
 * Builds a text style whose only set field is a brush made from the ThemeColors gradient start and
 * end colors, with composer group and trace calls around it.
 */
package ui.melsalia.components;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import sv.v_2;

import j2.h1_2;
import j2.r1_2;

import palette.ThemeColors;

import l3.f4_2;

public abstract class MelsaLiaGradientKt {
    // Text style filled with a linear gradient between the two brand colors.
    public static final f4_2 melsaLiaGradientStyle(r_2 composer, int i) {
        composer.X(1462244992);
        if (t_2.k()) {
            t_2.p(1462244992, i, -1, "com.example.ssh.client.ui.melsalia.components.MelsaLiaGradient (MelsaLiaGradient.kt:13)");
        }
        // A new style object is built on each call; the start color is listed before the end
        // color, so swapping them reverses the fill.
        f4_2 textStyle = new f4_2(h1_2.a_2.e(h1_2.b, v_2.r(new r1_2[]{r1_2.j(ThemeColors.getGradientStart()), r1_2.j(ThemeColors.getGradientEnd())}), 0L, 0L, 0, 14, null), 0.0f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33554430, null);
        if (t_2.k()) {
            t_2.o();
        }
        composer.R();
        return textStyle;
    }
}
