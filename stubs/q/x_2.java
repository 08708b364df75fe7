// Minified name of androidx.compose.animation.ExitTransition: wraps the real one (of() in, getTransition() out).
package q;

import androidx.compose.animation.ExitTransition;

public final class x_2 {
    private final ExitTransition transition;

    private x_2(ExitTransition transition) {
        this.transition = transition;
    }

    public static x_2 of(ExitTransition transition) {
        return transition == null ? null : new x_2(transition);
    }

    /** The real ExitTransition. */
    public ExitTransition getTransition() {
        return transition;
    }

    /** plus(other) */
    public x_2 c(x_2 other) {
        return of(transition.plus(other.transition));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && ((x_2) other).transition.equals(transition);
    }

    @Override
    public int hashCode() {
        return transition.hashCode();
    }
}
