// Minified name of androidx.compose.runtime.ScopeUpdateScope: wraps the real one.
package androidx.compose.runtime;

public final class b5_2 {
    private final ScopeUpdateScope scope;

    private b5_2(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    public static b5_2 of(ScopeUpdateScope scope) {
        return scope == null ? null : new b5_2(scope);
    }

    /** The real ScopeUpdateScope. */
    public ScopeUpdateScope getScope() {
        return scope;
    }

    /** updateScope: the block gets the wrapped Composer and the changed flags. */
    @SuppressWarnings("rawtypes")
    public void a(kotlin.jvm.functions.Function2 block) {
        scope.updateScope((composer, changed) -> {
            block.invoke(r_2.of(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
