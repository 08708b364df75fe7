// Minified name of androidx.compose.foundation.layout.BoxWithConstraintsKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.Alignment;

public final class b0_2 {
    private b0_2() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); the content gets a c0_2 scope */
    public static void d(b2.m_2 modifier, b2.c_2 contentAlignment, boolean propagateMinConstraints, fw.q_2 content,
            Object composer, int changed, int defaults) {
        Alignment alignment = (defaults & 2) != 0 || contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment.getAlignment();
        boolean propagate = (defaults & 4) == 0 && propagateMinConstraints;
        BoxWithConstraintsKt.BoxWithConstraints(G3Bridge.mod(modifier), alignment, propagate,
                G3Bridge.<BoxWithConstraintsScope>content3(content, c0_2::of), androidx.compose.runtime.r_2.unwrap(composer), changed, 0);
    }
}
