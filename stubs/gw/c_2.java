// Minified name of kotlin.jvm.internal.ArrayIteratorKt: hands on to the real one.
package gw;

import java.util.Iterator;

public final class c_2 {
    private c_2() {
    }

    /** iterator(array) */
    public static <T> Iterator<T> a(T[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}
