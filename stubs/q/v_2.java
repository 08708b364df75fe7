// Minified name of androidx.compose.animation.EnterTransition: wraps the real one (of() in, getTransition() out).
package q;

import androidx.compose.animation.EnterTransition;

public final class v_2 {
    private final EnterTransition transition;

    private v_2(EnterTransition transition) {
        this.transition = transition;
    }

    public static v_2 of(EnterTransition transition) {
        return transition == null ? null : new v_2(transition);
    }

    /** The real EnterTransition. */
    public EnterTransition getTransition() {
        return transition;
    }

    /** plus(other) */
    public v_2 c(v_2 other) {
        return of(transition.plus(other.transition));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).transition.equals(transition);
    }

    @Override
    public int hashCode() {
        return transition.hashCode();
    }
}
