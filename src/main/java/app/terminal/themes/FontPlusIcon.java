/*
 * Builds a 14 by 14 plus-sign vector icon on first use and keeps it in a static field for later
 * calls. Unlike the minus icon, the glyph is placed between builder.a and builder.g. builder.a
 * receives a square path over the whole viewport, so the two calls must stay paired around the
 * glyph.
 */
package app.terminal.themes;

import gw.t_2;

import j2.q3_2;
import j2.t1_2;
import j2.w2_2;

import icons.AppIcons;

import o2.d_2;
import o2.f_2;
import o2.o_2;

import x3.h_2;

public abstract class FontPlusIcon {
    private static d_2 cachedFontPlusIcon;

    public static final d_2 getFontPlusIcon(AppIcons scope) {
        t_2.g(scope, "<this>");
        if (cachedFontPlusIcon != null) {
            t_2.d(cachedFontPlusIcon);
            return cachedFontPlusIcon;
        } else {
            d_2.a_2 builder = new d_2.a_2("FontPlus", h_2.m(14.0F), h_2.m(14.0F), 14.0F, 14.0F, 0L, 0, false, 224, null);
            // The square starts at the origin and steps 14 along each side, covering the full
            // viewport before it is handed to builder.a.
            f_2 clipPath = new f_2();
            clipPath.j(0.0F, 0.0F);
            clipPath.g(14.0F);
            clipPath.n(14.0F);
            clipPath.g(-14.0F);
            clipPath.b();
            builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipPath.e());
            q3_2 fillColor = new q3_2(t1_2.d(4287467941L), null);
            // The fill type here comes from w2_2.a.a(), whereas the minus icon takes it from
            // o_2.a().
            int pathFillType = w2_2.a.a();
            int strokeCap = o_2.b();
            int strokeJoin = o_2.c();
            f_2 path = new f_2();
            // Both arms are 1.75 wide, from 6.125 to 7.875, and run from 0.7 to 13.3. That centres
            // them on 7 in each axis and leaves a 0.7 margin at every edge of the viewport.
            path.j(7.0F, 0.7F);
            path.c(6.517F, 0.7F, 6.125F, 1.092F, 6.125F, 1.575F);
            path.m(6.125F);
            path.h(1.575F, 6.125F);
            path.c(1.092F, 6.125F, 0.7F, 6.517F, 0.7F, 7.0F);
            path.c(0.7F, 7.483F, 1.092F, 7.875F, 1.575F, 7.875F);
            path.h(6.125F, 7.875F);
            path.h(6.125F, 12.425F);
            path.c(6.125F, 12.908F, 6.517F, 13.3F, 7.0F, 13.3F);
            path.c(7.483F, 13.3F, 7.875F, 12.908F, 7.875F, 12.425F);
            path.h(7.875F, 7.875F);
            path.f(12.425F);
            path.c(12.908F, 7.875F, 13.3F, 7.483F, 13.3F, 7.0F);
            path.c(13.3F, 6.517F, 12.908F, 6.125F, 12.425F, 6.125F);
            path.f(7.875F);
            path.m(1.575F);
            path.c(7.875F, 1.092F, 7.483F, 0.7F, 7.0F, 0.7F);
            path.b();
            d_2.a_2.d(builder, path.e(), pathFillType, "", fillColor, 1.0F, null, 1.0F, 0.0F, strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            // Runs after the glyph is added and before builder.f, closing what builder.a opened.
            builder.g();
            d_2 icon = builder.f();
            cachedFontPlusIcon = icon;
            t_2.d(icon);
            return icon;
        }
    }
}
