// Minified name of androidx.compose.ui.draw.ScaleKt: hands on to the real one.
package g2;

import androidx.compose.ui.draw.ScaleKt;

public final class s_2 {
    private s_2() {
    }

    /** scale */
    public static b2.m_2 a(b2.m_2 modifier, float scale) {
        return b2.m_2.of(ScaleKt.scale(modifier.getModifier(), scale));
    }
}
