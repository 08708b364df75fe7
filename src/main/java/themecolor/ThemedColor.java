package themecolor;

/** The light or the dark colour after the current theme (packed Color values): the same as {@link colors.ThemedColors#resolve}. */
public final class ThemedColor {
    private ThemedColor() {
    }

    public static long resolve(long light, long dark, Object composer, int changed) {
        return colors.ThemedColors.resolve(light, dark, composer, changed);
    }
}
