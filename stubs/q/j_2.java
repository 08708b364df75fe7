// Minified name of androidx.compose.animation.AnimatedVisibilityScope: wraps the real one (of() in, getScope() out).
package q;

import androidx.compose.animation.AnimatedVisibilityScope;

public class j_2 {
    private final AnimatedVisibilityScope scope;

    j_2(AnimatedVisibilityScope scope) {
        this.scope = scope;
    }

    public static j_2 of(AnimatedVisibilityScope scope) {
        return scope == null ? null : new j_2(scope);
    }

    /** The real AnimatedVisibilityScope. */
    public AnimatedVisibilityScope getScope() {
        return scope;
    }
}
