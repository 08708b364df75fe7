// Minified name of androidx.compose.runtime.ProvidedValue: wraps the real one.
package androidx.compose.runtime;

public final class a4_2 {
    /** $stable */
    public static final int i = 0;

    private final ProvidedValue<?> value;

    private a4_2(ProvidedValue<?> value) {
        this.value = value;
    }

    public static a4_2 of(ProvidedValue<?> value) {
        return value == null ? null : new a4_2(value);
    }

    /** The real ProvidedValue. */
    public ProvidedValue<?> getValue() {
        return value;
    }
}
