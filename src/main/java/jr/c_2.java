package jr;

/** The app's filled bookmark (bookmarked) icon (a minified name), read from its icon set {@link k_2}. */
public final class c_2 {
    private static final o2.d_2 ICON = IconShapes.icon("Bookmark", false, "M6,3 L18,3 L18,21 L12,17 L6,21 Z");

    private c_2() {
    }

    public static o2.d_2 a(k_2 icons) {
        return ICON;
    }
}
