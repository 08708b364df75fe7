// Minified name of androidx.compose.runtime.EffectsKt: hands on to the real one.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class w0_2 {
    private w0_2() {
    }

    /** LaunchedEffect(key1, block): block is a suspend tw.m0_2.() -> Unit, so it gets the real scope under that name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Object key1, Object block, r_2 composer, int changed) {
        Function2 effect = (Function2) block;
        Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> real =
                (scope, continuation) -> effect.invoke(tw.m0_2.of(scope), continuation);
        EffectsKt.LaunchedEffect(key1, real, composer.getComposer(), changed);
    }

    /** createCompositionCoroutineScope (what rememberCoroutineScope remembers) */
    public static tw.m0_2 k(CoroutineContext context, r_2 composer) {
        return tw.m0_2.of(EffectsKt.createCompositionCoroutineScope(context, composer.getComposer()));
    }
}
