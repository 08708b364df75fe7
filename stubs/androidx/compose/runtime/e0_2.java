// Minified name of androidx.compose.runtime.CompositionLocalMap: wraps the real one.
package androidx.compose.runtime;

public final class e0_2 {
    private final CompositionLocalMap map;

    private e0_2(CompositionLocalMap map) {
        this.map = map;
    }

    public static e0_2 of(CompositionLocalMap map) {
        return map == null ? null : new e0_2(map);
    }

    /** The real CompositionLocalMap. */
    public CompositionLocalMap getMap() {
        return map;
    }
}
