// Minified name of androidx.navigation.NavController's navigate$default (for a minified r1_2 or a real controller): hands on to the real one.
package androidx.navigation;

public final class m0_2 {
    private m0_2() {
    }

    /** NavController.navigate$default(controller, route, navOptions, navigatorExtras, mask, marker) */
    public static void R(Object controller, Object route, Object navOptions, Object navigatorExtras, int mask, Object marker) {
        NavOptions options = (mask & 2) != 0 ? null : (NavOptions) navOptions;
        Navigator.Extras extras = (mask & 4) != 0 ? null : (Navigator.Extras) navigatorExtras;
        r1_2.unwrap(controller).navigate(route, options, extras);
    }
}
