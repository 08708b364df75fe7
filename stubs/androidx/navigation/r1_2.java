// Minified name of androidx.navigation.NavController (NavHostController): wraps the real one.
package androidx.navigation;

import kotlin.Unit;

public final class r1_2 {
    private final NavController controller;

    private r1_2(NavController controller) {
        this.controller = controller;
    }

    public static r1_2 of(NavController controller) {
        return controller == null ? null : new r1_2(controller);
    }

    /** The real controller behind a wrapper or a real controller. */
    public static NavController unwrap(Object controller) {
        return controller instanceof r1_2 ? ((r1_2) controller).controller : (NavController) controller;
    }

    public NavController getNavController() {
        return controller;
    }

    /** getPreviousBackStackEntry */
    public d0_2 A() {
        // Each call makes a new wrapper, so two calls give results that are equal but not the same
        // object, unlike the real getter, which returns the entry itself.
        return d0_2.of(controller.getPreviousBackStackEntry());
    }

    /** getCurrentBackStackEntry */
    public d0_2 s() {
        return d0_2.of(controller.getCurrentBackStackEntry());
    }

    /** getCurrentDestination */
    public i1_2 u() {
        return i1_2.of(controller.getCurrentDestination());
    }

    /** popBackStack */
    public boolean S() {
        return controller.popBackStack();
    }

    /** navigateUp */
    public boolean T() {
        return controller.navigateUp();
    }

    /** navigate(directions) */
    public void O(NavDirections directions) {
        controller.navigate(directions);
    }

    /** navigate(route) { builder(v1_2) } */
    public void Q(Object route, kotlin.jvm.functions.Function1 builder) {
        controller.navigate(route, real -> {
            builder.invoke(v1_2.of(real));
            return Unit.INSTANCE;
        });
    }

    /** For Kotlin callers: previousBackStackEntry. */
    public NavBackStackEntry getPreviousBackStackEntry() {
        return controller.getPreviousBackStackEntry();
    }

    /** For Kotlin callers. */
    public boolean popBackStack() {
        return controller.popBackStack();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r1_2 && ((r1_2) other).controller == controller;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(controller);
    }
}
