package jr;

/** The app's back arrow icon (a minified name), read from its icon set {@link k_2}. */
public final class j_2 {
    private static final o2.d_2 ICON = IconShapes.icon("Back", false, "M15,5 L15,19 L7,12 Z");

    private j_2() {
    }

    public static o2.d_2 a(k_2 icons) {
        return ICON;
    }
}
