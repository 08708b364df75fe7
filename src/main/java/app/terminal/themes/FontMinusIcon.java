/*
 * Builds a 14 by 14 minus-sign vector icon on first use and keeps it in a static field, so later
 * calls return that same instance.
 */
package app.terminal.themes;

import gw.t_2;

import j2.q3_2;
import j2.t1_2;

import icons.AppIcons;

import o2.d_2;
import o2.f_2;
import o2.o_2;

import x3.h_2;

public abstract class FontMinusIcon {
    private static d_2 cachedFontMinusIcon;

    public static final d_2 getFontMinusIcon(AppIcons scope) {
        t_2.g(scope, "<this>");
        // Only the first call builds. The cache is written only after builder.f returns.
        if (cachedFontMinusIcon != null) {
            t_2.d(cachedFontMinusIcon);
            return cachedFontMinusIcon;
        } else {
            d_2.a_2 builder = new d_2.a_2("FontMinus", h_2.m(14.0F), h_2.m(14.0F), 14.0F, 14.0F, 0L, 0, false, 224, null);
            q3_2 fillColor = new q3_2(t1_2.d(4287467941L), null);
            int strokeCap = o_2.b();
            int strokeJoin = o_2.c();
            int pathFillType = o_2.a();
            f_2 path = new f_2();
            // The points stay within x 0 to 14 and y 5.95 to 8.05. That is a band 2.1 high centred
            // on y 7, and the 1.05 values passed with the end points equal half its height.
            path.j(1.05F, 5.95F);
            path.h(12.95F, 5.95F);
            path.a(1.05F, 1.05F, 0.0F, false, true, 14.0F, 7.0F);
            path.h(14.0F, 7.0F);
            path.a(1.05F, 1.05F, 0.0F, false, true, 12.95F, 8.05F);
            path.h(1.05F, 8.05F);
            path.a(1.05F, 1.05F, 0.0F, false, true, 0.0F, 7.0F);
            path.h(0.0F, 7.0F);
            path.a(1.05F, 1.05F, 0.0F, false, true, 1.05F, 5.95F);
            path.b();
            d_2.a_2.d(builder, path.e(), pathFillType, "", fillColor, 1.0F, null, 1.0F, 0.0F, strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            d_2 icon = builder.f();
            cachedFontMinusIcon = icon;
            t_2.d(icon);
            return icon;
        }
    }
}
