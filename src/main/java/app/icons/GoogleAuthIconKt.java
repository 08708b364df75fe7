/*
 * Builds a 12 by 12 vector icon from four closed, separately colored paths on first request and
 * caches it in a static field for later calls. Each path gets its own solid-color brush, fill
 * type, cap and join, then is added to the same builder in turn, and the finished builder yields
 * the cached ImageVector. The four regions are pieces that meet along shared edges rather than one
 * outline: the second and third paths both touch about (2.643, 7.14) and (0.638, 8.694), and the
 * third and fourth both touch (2.643, 4.86) and (0.639, 3.306).
 */
package app.icons;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import o2.o_2;
import x3.h_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class GoogleAuthIconKt {
    /**
     * Null until the first getGoogleIcon call completes, then returned unchanged by every later
     * call.
     */
    private static ImageVector googleIcon;

    public static final ImageVector getGoogleIcon() {
        ImageVector imageVector = googleIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        o2.d_2.a_2 builder = new o2.d_2.a_2("GoogleAuthIcon", h_2.m(12), h_2.m(12), 12.0f, 12.0f, 0L, 0, false, 224, null);
        j2.q3_2 solidBrush = new j2.q3_2(ColorKt.Color(4282549748L), null);
        int fillType = j2.w2_2.a.a();
        int strokeCap = o_2.b();
        int strokeJoin = o_2.c();
        PathBuilder pathBuilder = new PathBuilder();
        // First path: after the curve ends at (11.653, 4.909), the absolute line commands trace
        // (6.002, 4.909), (6.002, 7.23) and (9.231, 7.23), so this piece reaches in to x 6.002
        // before curving back out to (9.973, 10.547).
        pathBuilder.moveTo(11.762f, 6.136f);
        pathBuilder.curveTo(11.762f, 5.711f, 11.724f, 5.302f, 11.653f, 4.909f);
        pathBuilder.horizontalLineTo(6.002f);
        pathBuilder.verticalLineTo(7.23f);
        pathBuilder.horizontalLineTo(9.231f);
        pathBuilder.curveTo(9.092f, 7.98f, 8.669f, 8.616f, 8.034f, 9.041f);
        pathBuilder.verticalLineTo(10.547f);
        pathBuilder.horizontalLineTo(9.973f);
        pathBuilder.curveTo(11.107f, 9.502f, 11.762f, 7.964f, 11.762f, 6.136f);
        pathBuilder.close();
        o2.d_2.a_2.d(builder, pathBuilder.getNodes(), fillType, "", solidBrush, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        j2.q3_2 solidBrush2 = new j2.q3_2(ColorKt.Color(4281641043L), null);
        int fillType2 = j2.w2_2.a.a();
        int strokeCap2 = o_2.b();
        int strokeJoin2 = o_2.c();
        PathBuilder pathBuilder2 = new PathBuilder();
        // Second path runs along the bottom edge, from (6.001, 12.0) over to where the first path
        // ends near (9.972, 10.546), so their edges line up.
        pathBuilder2.moveTo(6.001f, 12.0f);
        pathBuilder2.curveTo(7.621f, 12.0f, 8.979f, 11.462f, 9.972f, 10.546f);
        pathBuilder2.lineTo(8.033f, 9.041f);
        pathBuilder2.curveTo(7.496f, 9.401f, 6.809f, 9.613f, 6.001f, 9.613f);
        pathBuilder2.curveTo(4.439f, 9.613f, 3.116f, 8.558f, 2.644f, 7.14f);
        pathBuilder2.horizontalLineTo(0.639f);
        pathBuilder2.verticalLineTo(8.694f);
        pathBuilder2.curveTo(1.627f, 10.655f, 3.656f, 12.0f, 6.001f, 12.0f);
        pathBuilder2.close();
        o2.d_2.a_2.d(builder, pathBuilder2.getNodes(), fillType2, "", solidBrush2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        j2.q3_2 solidBrush3 = new j2.q3_2(ColorKt.Color(4294687749L), null);
        int fillType3 = j2.w2_2.a.a();
        int strokeCap3 = o_2.b();
        int strokeJoin3 = o_2.c();
        PathBuilder pathBuilder3 = new PathBuilder();
        // Third path covers the left side, x 0 to 2.643, between y 3.306 and 8.695.
        pathBuilder3.moveTo(2.643f, 7.14f);
        pathBuilder3.curveTo(2.523f, 6.78f, 2.455f, 6.396f, 2.455f, 6.0f);
        pathBuilder3.curveTo(2.455f, 5.605f, 2.523f, 5.22f, 2.643f, 4.86f);
        pathBuilder3.verticalLineTo(3.306f);
        pathBuilder3.horizontalLineTo(0.638f);
        pathBuilder3.curveTo(0.232f, 4.116f, 0.0f, 5.032f, 0.0f, 6.0f);
        pathBuilder3.curveTo(0.0f, 6.968f, 0.232f, 7.885f, 0.638f, 8.695f);
        pathBuilder3.lineTo(2.643f, 7.14f);
        pathBuilder3.close();
        o2.d_2.a_2.d(builder, pathBuilder3.getNodes(), fillType3, "", solidBrush3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        j2.q3_2 solidBrush4 = new j2.q3_2(ColorKt.Color(4293542709L), null);
        int fillType4 = j2.w2_2.a.a();
        int strokeCap4 = o_2.b();
        int strokeJoin4 = o_2.c();
        PathBuilder pathBuilder4 = new PathBuilder();
        // Fourth path runs along the top, from y 0.001 down to 4.861, meeting the third path at
        // its upper end.
        pathBuilder4.moveTo(6.001f, 2.387f);
        pathBuilder4.curveTo(6.882f, 2.387f, 7.672f, 2.69f, 8.294f, 3.285f);
        pathBuilder4.lineTo(10.015f, 1.564f);
        pathBuilder4.curveTo(8.976f, 0.596f, 7.618f, 0.001f, 6.001f, 0.001f);
        pathBuilder4.curveTo(3.655f, 0.001f, 1.626f, 1.346f, 0.639f, 3.306f);
        pathBuilder4.lineTo(2.643f, 4.861f);
        pathBuilder4.curveTo(3.115f, 3.443f, 4.438f, 2.387f, 6.001f, 2.387f);
        pathBuilder4.close();
        o2.d_2.a_2.d(builder, pathBuilder4.getNodes(), fillType4, "", solidBrush4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector imageVectorBuild = builder.f().getVector();
        // Cached here so the null check at the top returns this instance on every later call.
        googleIcon = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}
