// Minified name of kotlin.ranges.RangesKt: hands on to the real one.
package mw;

import kotlin.ranges.RangesKt;

public final class m_2 {
    private m_2() {
    }

    /** coerceAtLeast(float) */
    public static float d(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceAtLeast(int) */
    public static int e(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceAtMost(float) */
    public static float h(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** until: the range's iterator is seen as sv.o0_2 (IntIterator) */
    public static Iterable<Integer> s(int from, int to) {
        kotlin.ranges.IntRange range = RangesKt.until(from, to);
        return () -> sv.o0_2.of(range.iterator());
    }
}
