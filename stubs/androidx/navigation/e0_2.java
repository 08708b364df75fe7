// Minified name of androidx.navigation.NavBackStackEntryKt: hands on to the real one.
package androidx.navigation;

import kotlin.reflect.KClass;

public final class e0_2 {
    private e0_2() {
    }

    /** toRoute: the entry's (minified d0_2 or real) arguments decoded as the route class. */
    public static <T> T a(Object entry, KClass<T> route) {
        return NavBackStackEntryKt.toRoute(d0_2.unwrap(entry), route);
    }
}
