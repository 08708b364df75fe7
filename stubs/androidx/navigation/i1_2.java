// Minified name of androidx.navigation.NavDestination: wraps the real one.
package androidx.navigation;

public final class i1_2 {
    private final NavDestination destination;

    private i1_2(NavDestination destination) {
        this.destination = destination;
    }

    public static i1_2 of(NavDestination destination) {
        return destination == null ? null : new i1_2(destination);
    }

    public NavDestination getDestination() {
        return destination;
    }

    /** getId */
    public int q() {
        return destination.getId();
    }

    @Override
    public boolean equals(Object other) {
        // Never equal to a bare NavDestination, only to another wrapper.
        return other instanceof i1_2 && ((i1_2) other).destination.equals(destination);
    }

    @Override
    public int hashCode() {
        return destination.hashCode();
    }
}
