// Minified name of androidx.compose.animation.AnimatedContentTransitionScope: wraps the real one (of() in, getScope() out).
package q;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class f_2<S> {
    private final AnimatedContentTransitionScope<S> scope;

    private f_2(AnimatedContentTransitionScope<S> scope) {
        this.scope = scope;
    }

    public static <S> f_2<S> of(AnimatedContentTransitionScope<S> scope) {
        return scope == null ? null : new f_2<>(scope);
    }

    /** The real AnimatedContentTransitionScope. */
    public AnimatedContentTransitionScope<S> getScope() {
        return scope;
    }
}
