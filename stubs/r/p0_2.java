// Minified name of androidx.compose.animation.core.InfiniteRepeatableSpec: wraps the real one (of() in, getSpec() out).
package r;

import androidx.compose.animation.core.InfiniteRepeatableSpec;

public final class p0_2 {
    /** $stable */
    public static final int d = InfiniteRepeatableSpec.$stable;

    private final InfiniteRepeatableSpec<?> spec;

    private p0_2(InfiniteRepeatableSpec<?> spec) {
        this.spec = spec;
    }

    /**
     * A null spec gives null instead of a wrapper, so every wrapper holds a spec.
     */
    public static p0_2 of(InfiniteRepeatableSpec<?> spec) {
        return spec == null ? null : new p0_2(spec);
    }

    /** The real InfiniteRepeatableSpec. */
    public InfiniteRepeatableSpec<?> getSpec() {
        return spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && ((p0_2) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }
}
