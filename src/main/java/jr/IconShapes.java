package jr;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import java.util.Arrays;
import androidx.compose.ui.graphics.vector.PathParser;

/** Builds the app's placeholder icons: one solid black path each on a 24 x 24 grid (tinted where they are drawn). */
public final class IconShapes {
    private IconShapes() {
    }

    /** An icon of one path, given in SVG path syntax; evenOdd cuts the inner contours out. */
    public static o2.d_2 icon(String name, boolean evenOdd, String pathData) {
        // Builder: name, 24 x 24 dp, 24 x 24 viewport; tint colour, blend mode and auto-mirror take their defaults.
        o2.d_2.a_2 builder = new o2.d_2.a_2(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0x20 | 0x40 | 0x80, null);
        // addPath: fill type, name and fill given; the rest (alphas, stroke, trims) take their defaults.
        o2.d_2.a_2.d(builder, new PathParser().parsePathString(pathData).toNodes(), evenOdd ? 1 : 0, name,
                solid(0xFF000000L), 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f,
                0x10 | 0x20 | 0x40 | 0x80 | 0x400 | 0x800 | 0x1000 | 0x2000, null);
        return builder.f();
    }

    /** A brush of one solid colour (a gradient between the same colour twice). */
    public static Brush solid(long argb) {
        j2.r1_2 color = j2.r1_2.j(ColorKt.Color(argb));
        return j2.h1_2.a_2.b(j2.h1_2.b, Arrays.asList(color, color), 0f, 0f, 0, 0x2 | 0x4 | 0x8, null).getBrush();
    }

    /** The close (cross) icon, shared by the app's icon sets. */
    public static final o2.d_2 CLOSE = icon("Close", false,
            "M6.4,5 L12,10.6 L17.6,5 L19,6.4 L13.4,12 L19,17.6 L17.6,19 L12,13.4 L6.4,19 L5,17.6 L10.6,12 L5,6.4 Z");
}
