package colors;

/** Picks the light or the dark colour after the current theme (packed Color values); the other names hand on to it. */
public final class ThemedColors {
    private ThemedColors() {
    }

    public static long resolve(long light, long dark, Object composer, int changed) {
        return jm.a_2.a.isDark(composer) ? dark : light;
    }
}
