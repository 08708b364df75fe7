// Minified name of androidx.compose.animation.core.InfiniteTransition: wraps the real one (of() in, getTransition() out).
package r;

import androidx.compose.animation.core.InfiniteTransition;

public final class r0_2 {
    /** $stable */
    public static final int f = InfiniteTransition.$stable;

    private final InfiniteTransition transition;

    private r0_2(InfiniteTransition transition) {
        this.transition = transition;
    }

    /**
     * A null transition gives null instead of a wrapper.
     */
    public static r0_2 of(InfiniteTransition transition) {
        return transition == null ? null : new r0_2(transition);
    }

    /** The real InfiniteTransition. */
    public InfiniteTransition getTransition() {
        return transition;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 && ((r0_2) other).transition == transition;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(transition);
    }
}
