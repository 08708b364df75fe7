package jr;

/** The app's add (plus) icon (a minified name), read from its icon set {@link k_2}. */
public final class e_2 {
    private static final o2.d_2 ICON = IconShapes.icon("Add", false, "M11,4 L13,4 L13,11 L20,11 L20,13 L13,13 L13,20 L11,20 L11,13 L4,13 L4,11 L11,11 Z");

    private e_2() {
    }

    public static o2.d_2 a(k_2 icons) {
        return ICON;
    }
}
