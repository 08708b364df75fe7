package jr;

/** The app's bookmark outline (not bookmarked) icon (a minified name), read from its icon set {@link k_2}. */
public final class b_2 {
    private static final o2.d_2 ICON = IconShapes.icon("BookmarkOutline", true, "M6,3 L18,3 L18,21 L12,17 L6,21 Z M8,5 L8,17.2 L12,14.6 L16,17.2 L16,5 Z");

    private b_2() {
    }

    public static o2.d_2 a(k_2 icons) {
        return ICON;
    }
}
