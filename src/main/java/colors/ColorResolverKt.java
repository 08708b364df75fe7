package colors;

/** Resolves a colour token against the theme's colours. */
public final class ColorResolverKt {
    private ColorResolverKt() {
    }

    /** The colour a token stands for: a packed Color value as it is, else the theme's surface. */
    public static long resolveColor(Object colors, Object token, Object composer, int changed) {
        if (token instanceof Number) {
            return ((Number) token).longValue();
        }
        return jm.a_2.a.a(composer, 0).j();
    }
}
