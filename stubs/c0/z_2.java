// Minified name of androidx.compose.foundation.lazy.grid.LazyGridItemScope: wraps the real one (of() in, getScope() out).
package c0;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public final class z_2 {
    private final LazyGridItemScope scope;

    private z_2(LazyGridItemScope scope) {
        this.scope = scope;
    }

    public static z_2 of(LazyGridItemScope scope) {
        return scope == null ? null : new z_2(scope);
    }

    /** The real LazyGridItemScope. */
    public LazyGridItemScope getScope() {
        return scope;
    }
}
