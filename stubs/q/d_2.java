// Minified name of androidx.compose.animation.AnimatedContentScope: wraps the real one (of() in, getScope() out).
package q;

import androidx.compose.animation.AnimatedContentScope;

public final class d_2 extends j_2 {
    private d_2(AnimatedContentScope scope) {
        super(scope);
    }

    public static d_2 of(AnimatedContentScope scope) {
        return scope == null ? null : new d_2(scope);
    }

    /** The real AnimatedContentScope. */
    public AnimatedContentScope getContentScope() {
        return (AnimatedContentScope) getScope();
    }
}
