// Minified name of androidx.compose.animation.AnimatedVisibilityKt: hands on to the real one.
package q;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import z.G3Bridge;

public final class i_2 {
    private i_2() {
    }

    private static EnterTransition enter(v_2 transition) {
        return transition == null ? null : transition.getTransition();
    }

    private static ExitTransition exit(x_2 transition) {
        return transition == null ? null : transition.getTransition();
    }

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content); the content gets a j_2 scope */
    public static void f(z.q2_2 scope, boolean visible, b2.m_2 modifier, v_2 enter, x_2 exit, String label, Object content,
            Object composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope.getScope(), visible, G3Bridge.mod(modifier), enter(enter), exit(exit), label,
                G3Bridge.<AnimatedVisibilityScope>content3(content, j_2::of), androidx.compose.runtime.r_2.unwrap(composer), changed, defaults);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); the content gets a j_2 scope */
    public static void g(boolean visible, b2.m_2 modifier, v_2 enter, x_2 exit, String label, Object content,
            Object composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, G3Bridge.mod(modifier), enter(enter), exit(exit), label,
                G3Bridge.<AnimatedVisibilityScope>content3(content, j_2::of), androidx.compose.runtime.r_2.unwrap(composer), changed, defaults);
    }
}
