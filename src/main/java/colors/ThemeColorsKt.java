package colors;

/** The light or the dark colour after the current theme: the same as {@link ThemedColors#resolve}. */
public final class ThemeColorsKt {
    private ThemeColorsKt() {
    }

    public static long themed(long light, long dark, Object composer, int changed) {
        return ThemedColors.resolve(light, dark, composer, changed);
    }
}
