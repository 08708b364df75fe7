// Minified name of androidx.compose.foundation.ImageKt: hands on to the real one.
package t;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import z.G3Bridge;

public final class w1_2 {
    private w1_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void c(Object image, String contentDescription, b2.m_2 modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Object composer, int changed, int defaults) {
        image(image, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** Image(imageVector, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void d(Object image, String contentDescription, b2.m_2 modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Object composer, int changed, int defaults) {
        image(image, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /**
     * Unlike the real Image overloads, which are chosen by argument type, c and d both end here
     * and pick the vector or painter overload from the runtime type of the unwrapped image. So c
     * given an ImageVector draws it as a vector, and d given a Painter draws it as a painter.
     */
    private static void image(Object image, String contentDescription, b2.m_2 modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Object composer, int changed, int defaults) {
        Object real = G3Bridge.real(image);
        Alignment align = (Alignment) G3Bridge.real(alignment);
        ContentScale scale = (ContentScale) G3Bridge.real(contentScale);
        ColorFilter filter = (ColorFilter) G3Bridge.real(colorFilter);
        if (real instanceof ImageVector) {
            ImageKt.Image((ImageVector) real, contentDescription, G3Bridge.mod(modifier), align, scale, alpha, filter,
                    androidx.compose.runtime.r_2.unwrap(composer), changed, defaults);
        } else {
            ImageKt.Image((Painter) real, contentDescription, G3Bridge.mod(modifier), align, scale, alpha, filter,
                    androidx.compose.runtime.r_2.unwrap(composer), changed, defaults);
        }
    }
}
