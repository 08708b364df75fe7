package jr;

/** The app's forward arrow icon (a minified name), read from its icon set {@link k_2}. */
public final class l_2 {
    private static final o2.d_2 ICON = IconShapes.icon("Forward", false, "M9,5 L17,12 L9,19 Z");

    private l_2() {
    }

    public static o2.d_2 a(k_2 icons) {
        return ICON;
    }
}
