// Minified name of androidx.navigation.compose.NavGraphBuilderKt (composable<T>): hands on to the real one.
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.d0_2;
import androidx.navigation.o1_2;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class r_2 {
    private r_2() {
    }

    /**
     * composable(route class, typeMap, deepLinks, enter, exit, popEnter, popExit, sizeTransform, content):
     * the content is called with the minified scope (q.d_2), back stack entry (d0_2) and Composer (r_2);
     * the transition lambdas with the minified transition scope (q.f_2).
     */
    public static void a(Object builder, KClass route, Map typeMap, List deepLinks, Object enterTransition,
            Object exitTransition, Object popEnterTransition, Object popExitTransition, Object sizeTransform,
            Object content) {
        Function4 minified = (Function4) content;
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> real =
                (scope, entry, composer, changed) -> {
                    minified.invoke(q.d_2.of(scope), d0_2.of(entry), androidx.compose.runtime.r_2.of(composer), changed);
                    return Unit.INSTANCE;
                };
        NavGraphBuilderKt.composable(o1_2.unwrap(builder), route, typeMap, deepLinks, transition(enterTransition),
                transition(exitTransition), transition(popEnterTransition), transition(popExitTransition),
                transition(sizeTransform), real);
    }

    /** The real transition behind what a minified transition lambda returns. */
    private static Object realTransition(Object transition) {
        if (transition instanceof q.v_2) {
            return ((q.v_2) transition).getTransition();
        }
        if (transition instanceof q.x_2) {
            return ((q.x_2) transition).getTransition();
        }
        return transition;
    }

    private static Function1 transition(Object transition) {
        if (transition == null) {
            return null;
        }
        Function1 minified = (Function1) transition;
        return scope -> realTransition(minified.invoke(q.f_2.of((AnimatedContentTransitionScope) scope)));
    }
}
