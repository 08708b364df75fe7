// Minified name of androidx.navigation.NavGraphBuilder: wraps the real one.
package androidx.navigation;

public final class o1_2 {
    private final NavGraphBuilder builder;

    private o1_2(NavGraphBuilder builder) {
        this.builder = builder;
    }

    public static o1_2 of(NavGraphBuilder builder) {
        return builder == null ? null : new o1_2(builder);
    }

    /** The real builder behind a wrapper or a real builder. */
    public static NavGraphBuilder unwrap(Object builder) {
        return builder instanceof o1_2 ? ((o1_2) builder).builder : (NavGraphBuilder) builder;
    }

    public NavGraphBuilder getBuilder() {
        return builder;
    }
}
