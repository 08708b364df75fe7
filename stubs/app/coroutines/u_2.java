// Minified name of kotlin.Pair: wraps the real one (rv.u_2 is the same under its other name).
package app.coroutines;

import kotlin.Pair;

public class u_2 {
    private final Pair<Object, Object> pair;

    protected u_2(Pair<Object, Object> pair) {
        this.pair = pair;
    }

    @SuppressWarnings("unchecked")
    public static u_2 of(Pair<?, ?> pair) {
        return pair == null ? null : new u_2((Pair<Object, Object>) pair);
    }

    /** The real Pair. */
    public final Pair<Object, Object> getPair() {
        return pair;
    }

    /** The real Pair behind a wrapper, or the real Pair itself. */
    @SuppressWarnings("unchecked")
    public static Pair<Object, Object> pair(Object value) {
        return value instanceof u_2 ? ((u_2) value).pair : (Pair<Object, Object>) value;
    }

    /** The real Pairs behind each element. */
    public static java.util.List<Pair<Object, Object>> pairs(Iterable<?> values) {
        java.util.ArrayList<Pair<Object, Object>> result = new java.util.ArrayList<>();
        for (Object value : values) {
            result.add(pair(value));
        }
        return result;
    }

    /** component1 */
    public final Object a() {
        return pair.component1();
    }

    /** component2 */
    public final Object b() {
        return pair.component2();
    }

    /** getFirst */
    public final Object c() {
        return pair.getFirst();
    }

    /** getSecond */
    public final Object d() {
        return pair.getSecond();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && pair.equals(((u_2) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
