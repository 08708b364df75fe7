// Minified name of androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope: wraps the real one (of() in, getScope() out).
package c0;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

public final class b0_2 {
    private final LazyGridItemSpanScope scope;

    private b0_2(LazyGridItemSpanScope scope) {
        this.scope = scope;
    }

    public static b0_2 of(LazyGridItemSpanScope scope) {
        return scope == null ? null : new b0_2(scope);
    }

    /** The real LazyGridItemSpanScope. */
    public LazyGridItemSpanScope getScope() {
        return scope;
    }

    /** getMaxLineSpan */
    public int a() {
        return scope.getMaxLineSpan();
    }
}
