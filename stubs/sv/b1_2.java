// Minified name of kotlin.collections.SetsKt: hands on to the real one.
package sv;

import java.util.Set;

public final class b1_2 {
    private b1_2() {
    }

    /** emptySet */
    public static <T> Set<T> e() {
        return kotlin.collections.SetsKt.emptySet();
    }
}
