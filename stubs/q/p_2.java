// Minified name of androidx.compose.animation.CrossfadeKt: hands on to the real one.
package q;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import z.G3Bridge;

public final class p_2 {
    private p_2() {
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content); the content gets each state */
    @SuppressWarnings("unchecked")
    public static void a(Object targetState, b2.m_2 modifier, Object animationSpec, String label, Object content,
            Object composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, G3Bridge.mod(modifier), (FiniteAnimationSpec<Float>) G3Bridge.real(animationSpec), label,
                G3Bridge.content3(content, state -> state), androidx.compose.runtime.r_2.unwrap(composer), changed, defaults);
    }
}
