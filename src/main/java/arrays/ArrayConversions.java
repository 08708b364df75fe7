package arrays;

/** Conversions between boxed and primitive arrays. */
public final class ArrayConversions {

    private ArrayConversions() {
    }

    /** Unboxes each element; a null element becomes 0. */
    public static long[] toLongArray(Long[] values) {
        long[] result = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i] == null ? 0L : values[i];
        }
        return result;
    }
}
