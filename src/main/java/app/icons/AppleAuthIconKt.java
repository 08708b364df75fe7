/*
 * Builds an 11 by 13 vector icon on first request and caches it in a static field, so every later
 * call returns the same ImageVector instance. The shape is two closed subpaths of cubic curves,
 * collected in one PathBuilder and added in a single call with one solid-color brush, so both
 * pieces share one fill.
 */
package app.icons;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import o2.o_2;
import x3.h_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppleAuthIconKt {
    /**
     * Null until the first getAppleIcon call finishes; afterwards it holds the icon returned on
     * every call.
     */
    private static ImageVector appleIcon;

    public static final ImageVector getAppleIcon() {
        ImageVector imageVector = appleIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The 11 and 13 sizes here bound the path: every coordinate below lies between x 0.618 and
        // 10.382 and between y 0.5 and 12.5.
        o2.d_2.a_2 builder = new o2.d_2.a_2("AppleAuthIcon", h_2.m(11), h_2.m(13), 11.0f, 13.0f, 0L, 0, false, 224, null);
        j2.q3_2 solidBrush = new j2.q3_2(ColorKt.Color(4278190080L), null);
        int strokeCap = o_2.b();
        int strokeJoin = o_2.c();
        int fillType = o_2.a();
        PathBuilder pathBuilder = new PathBuilder();
        // First subpath, a small closed piece spanning x 5.462 to 7.903 and y 0.5 to 3.269.
        pathBuilder.moveTo(5.645f, 3.269f);
        pathBuilder.curveTo(6.187f, 3.269f, 6.866f, 2.903f, 7.27f, 2.415f);
        pathBuilder.curveTo(7.636f, 1.972f, 7.903f, 1.354f, 7.903f, 0.736f);
        pathBuilder.curveTo(7.903f, 0.653f, 7.895f, 0.569f, 7.88f, 0.5f);
        pathBuilder.curveTo(7.277f, 0.523f, 6.553f, 0.904f, 6.118f, 1.415f);
        pathBuilder.curveTo(5.775f, 1.805f, 5.462f, 2.415f, 5.462f, 3.04f);
        pathBuilder.curveTo(5.462f, 3.132f, 5.477f, 3.223f, 5.485f, 3.254f);
        pathBuilder.curveTo(5.523f, 3.262f, 5.584f, 3.269f, 5.645f, 3.269f);
        pathBuilder.close();
        // The second contour starts below the first, running from y 3.399 down to 12.5, so the two
        // pieces do not overlap.
        pathBuilder.moveTo(3.738f, 12.5f);
        pathBuilder.curveTo(4.478f, 12.5f, 4.806f, 12.004f, 5.729f, 12.004f);
        pathBuilder.curveTo(6.667f, 12.004f, 6.873f, 12.485f, 7.697f, 12.485f);
        pathBuilder.curveTo(8.506f, 12.485f, 9.047f, 11.737f, 9.558f, 11.005f);
        pathBuilder.curveTo(10.131f, 10.166f, 10.367f, 9.342f, 10.382f, 9.304f);
        pathBuilder.curveTo(10.329f, 9.288f, 8.78f, 8.655f, 8.78f, 6.878f);
        pathBuilder.curveTo(8.78f, 5.337f, 10.001f, 4.642f, 10.07f, 4.589f);
        pathBuilder.curveTo(9.261f, 3.429f, 8.033f, 3.399f, 7.697f, 3.399f);
        pathBuilder.curveTo(6.789f, 3.399f, 6.049f, 3.948f, 5.584f, 3.948f);
        pathBuilder.curveTo(5.08f, 3.948f, 4.417f, 3.429f, 3.631f, 3.429f);
        pathBuilder.curveTo(2.136f, 3.429f, 0.618f, 4.665f, 0.618f, 7.0f);
        pathBuilder.curveTo(0.618f, 8.449f, 1.182f, 9.983f, 1.876f, 10.974f);
        pathBuilder.curveTo(2.471f, 11.814f, 2.99f, 12.5f, 3.738f, 12.5f);
        pathBuilder.close();
        o2.d_2.a_2.d(builder, pathBuilder.getNodes(), fillType, "", solidBrush, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector imageVectorBuild = builder.f().getVector();
        // Storing the result before returning makes the null check at the top take the cached
        // branch on later calls.
        appleIcon = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}
