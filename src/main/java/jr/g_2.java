package jr;

/** The app's downward arrow icon (a minified name), read from its icon set {@link k_2}. */
public final class g_2 {
    private static final o2.d_2 ICON = IconShapes.icon("ArrowDown", false, "M6,9 L18,9 L12,16 Z");

    private g_2() {
    }

    public static o2.d_2 a(k_2 icons) {
        return ICON;
    }
}
