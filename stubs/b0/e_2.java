// Minified name of androidx.compose.foundation.lazy.LazyItemScope: wraps the real one (of() in, getScope() out).
package b0;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class e_2 {
    private final LazyItemScope scope;

    private e_2(LazyItemScope scope) {
        this.scope = scope;
    }

    public static e_2 of(LazyItemScope scope) {
        return scope == null ? null : new e_2(scope);
    }

    /** The real LazyItemScope. */
    public LazyItemScope getScope() {
        return scope;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).scope == scope;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(scope);
    }
}
