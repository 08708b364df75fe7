// Minified name of androidx.compose.runtime.ProvidableCompositionLocal: wraps the real one.
package androidx.compose.runtime;

public final class z3_2 {
    private final ProvidableCompositionLocal<Object> local;

    private z3_2(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }

    @SuppressWarnings("unchecked")
    public static z3_2 of(ProvidableCompositionLocal<?> local) {
        return local == null ? null : new z3_2((ProvidableCompositionLocal<Object>) local);
    }

    /** The real ProvidableCompositionLocal. */
    public ProvidableCompositionLocal<Object> getLocal() {
        return local;
    }

    /** The real CompositionLocal behind either a wrapper or a real CompositionLocal. */
    @SuppressWarnings("unchecked")
    public static CompositionLocal<Object> unwrap(Object local) {
        return local instanceof z3_2 ? ((z3_2) local).local : (CompositionLocal<Object>) local;
    }
}
