// Minified name of androidx.compose.ui.draw.AlphaKt: hands on to the real one.
package g2;

import androidx.compose.ui.draw.AlphaKt;

public final class a_2 {
    private a_2() {
    }

    /** alpha */
    public static b2.m_2 a(b2.m_2 modifier, float alpha) {
        return b2.m_2.of(AlphaKt.alpha(modifier.getModifier(), alpha));
    }
}
