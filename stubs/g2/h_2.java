// Minified name of androidx.compose.ui.draw.ClipKt: hands on to the real one.
package g2;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class h_2 {
    private h_2() {
    }

    /** clip; the shape is a real Shape (the minified shapes are Shapes too). */
    public static b2.m_2 a(b2.m_2 modifier, Shape shape) {
        return b2.m_2.of(ClipKt.clip(modifier.getModifier(), shape));
    }
}
