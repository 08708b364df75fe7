// Minified name of androidx.activity.compose.ComponentActivityKt: hands on to the real one.
package e;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.CompositionContext;

public final class e_2 {
    private e_2() {
    }

    /** ComponentActivity.setContent(parent = null when masked, content) */
    public static void b(ComponentActivity activity, Object parent, Object content, int mask, Object marker) {
        CompositionContext resolvedParent = (mask & 1) != 0 ? null : (CompositionContext) z.G3Bridge.real(parent);
        ComponentActivityKt.setContent(activity, resolvedParent, u1.m_2.real2(content));
    }
}
