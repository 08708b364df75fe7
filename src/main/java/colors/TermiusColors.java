package colors;

/** Fixed colours of the app's design system (TermiusColors), as packed Color values. */
public final class TermiusColors {
    private TermiusColors() {
    }

    /** Content on the primary colour. */
    public static long getOnPrimary() {
        return ColorValues.packed(0xFFFFFFFFL);
    }
}
