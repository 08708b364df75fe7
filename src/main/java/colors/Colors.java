package colors;

/** Fixed colours under the name some cells use, as packed Color values. */
public final class Colors {
    private Colors() {
    }

    /** The accent. */
    public static long getAccent() {
        return ColorValues.packed(0xFF2B7DE9L);
    }
}
