// Minified name of kotlin.comparisons.ComparisonsKt: hands on to the real one.
package vv;

public final class a_2 {
    private a_2() {
    }

    /** compareValues */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int e(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
