// Minified name of kotlin.collections.ArraysKt: hands on to the real one.
package sv;

import java.util.List;

public final class n_2 {
    private n_2() {
    }

    /** toList */
    public static <T> List<T> h1(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
