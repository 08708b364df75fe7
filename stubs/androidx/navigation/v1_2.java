// Minified name of androidx.navigation.NavOptionsBuilder: wraps the real one.
package androidx.navigation;

import kotlin.Unit;

/**
 * Only popUpTo by id is offered; the real NavOptionsBuilder also sets launchSingleTop and
 * restoreState.
 */
public final class v1_2 {
    private final NavOptionsBuilder builder;

    private v1_2(NavOptionsBuilder builder) {
        this.builder = builder;
    }

    public static v1_2 of(NavOptionsBuilder builder) {
        return builder == null ? null : new v1_2(builder);
    }

    public NavOptionsBuilder getBuilder() {
        return builder;
    }

    /** popUpTo(id) { popUpToBuilder(k2_2) } */
    public void d(int destinationId, kotlin.jvm.functions.Function1 popUpToBuilder) {
        builder.popUpTo(destinationId, real -> {
            popUpToBuilder.invoke(k2_2.of(real));
            return Unit.INSTANCE;
        });
    }
}
