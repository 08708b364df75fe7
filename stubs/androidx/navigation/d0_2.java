// Minified name of androidx.navigation.NavBackStackEntry: wraps the real one.
package androidx.navigation;

public final class d0_2 {
    private final NavBackStackEntry entry;

    private d0_2(NavBackStackEntry entry) {
        this.entry = entry;
    }

    public static d0_2 of(NavBackStackEntry entry) {
        return entry == null ? null : new d0_2(entry);
    }

    /** The real entry behind a wrapper or a real entry. */
    public static NavBackStackEntry unwrap(Object entry) {
        return entry instanceof d0_2 ? ((d0_2) entry).entry : (NavBackStackEntry) entry;
    }

    public NavBackStackEntry getEntry() {
        return entry;
    }

    /** getSavedStateHandle */
    public androidx.lifecycle.u0_2 j() {
        return androidx.lifecycle.u0_2.of(entry.getSavedStateHandle());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d0_2 && ((d0_2) other).entry.equals(entry);
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }
}
