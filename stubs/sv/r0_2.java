// Minified name of kotlin.collections.MapsKt: hands on to the real one (minified Pairs are handed on as the real ones).
package sv;

import app.coroutines.u_2;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class r0_2 {
    private r0_2() {
    }

    /** mapCapacity */
    public static int e(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** toMap(map) */
    public static <K, V> Map<K, V> f(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** emptyMap */
    public static <K, V> Map<K, V> h() {
        return MapsKt.emptyMap();
    }

    /** mapOf(pairs) */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> k(u_2... pairs) {
        return MapsKt.toMap(u_2.pairs(java.util.Arrays.asList(pairs)));
    }

    /** toMap(pairs) */
    public static Map<Object, Object> s(Iterable<?> pairs) {
        return MapsKt.toMap(u_2.pairs(pairs));
    }
}
