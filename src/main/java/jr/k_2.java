package jr;

/**
 * The app's own icon set (a minified name): each icon of the set is read from this object by the icon's class in
 * this package. The icons are plain placeholders, one solid shape each (see {@link IconShapes}).
 */
public final class k_2 {
    /** INSTANCE */
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
