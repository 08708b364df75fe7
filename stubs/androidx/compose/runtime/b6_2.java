// Minified name of androidx.compose.runtime.SnapshotStateKt: hands on to the real one.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class b6_2 {
    private b6_2() {
    }

    /** collectAsState(flow, initial, context), with its $default mask */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> j6_2<T> a(Flow flow, T initial, CoroutineContext context, r_2 composer, int changed, int defaults) {
        return j6_2.of((State<T>) SnapshotStateKt.collectAsState(flow, initial, context, composer.getComposer(), changed, defaults));
    }

    /** mutableStateOf(value, policy), with the $default mask */
    @SuppressWarnings("unchecked")
    public static <T> c3_2<T> j(T value, SnapshotMutationPolicy<?> policy, int mask, Object marker) {
        return c3_2.of(SnapshotStateKt.mutableStateOf(value,
                (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : (SnapshotMutationPolicy<T>) policy));
    }

    /** rememberUpdatedState */
    public static <T> j6_2<T> p(T value, r_2 composer, int changed) {
        return j6_2.of(SnapshotStateKt.rememberUpdatedState(value, composer.getComposer(), changed));
    }

    /** toMutableStateMap (minified Pairs are handed on as the real ones) */
    public static y1.w_2 s(Iterable<?> pairs) {
        return y1.w_2.of(SnapshotStateKt.toMutableStateMap(app.coroutines.u_2.pairs(pairs)));
    }
}
