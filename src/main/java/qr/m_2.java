package qr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Effect that hands each value of a flow of one-off events (fragment actions) to a handler while
 * the screen is at least started.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class m_2 {
    private m_2() {
    }

    /**
     * Collects flow on the main thread while the lifecycle owner is at least STARTED, calling the
     * latest onEvent for each value. Collection starts again when the flow, the lifecycle or key
     * changes. Bit 0 of defaults leaves key out.
     */
    public static void d(Object flow, Object key, Function1 onEvent, Object composer, int changed, int defaults) {
        Composer realComposer = r_2.unwrap(composer);
        Object effectKey = (defaults & 1) != 0 ? null : key;
        LifecycleOwner lifecycleOwner = realComposer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        State currentOnEvent = SnapshotStateKt.rememberUpdatedState(onEvent, realComposer, 0);
        FlowCollector collector = (value, continuation) -> {
            ((Function1) currentOnEvent.getValue()).invoke(value);
            return Unit.INSTANCE;
        };
        Function2 collect = (scope, continuation) -> ((Flow) flow).collect(collector, (kotlin.coroutines.Continuation) continuation);
        Function2 collectOnMain = (scope, continuation) -> BuildersKt.withContext(
                Dispatchers.getMain().getImmediate(), collect, (kotlin.coroutines.Continuation) continuation);
        Function2 effect = (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner,
                Lifecycle.State.STARTED, collectOnMain, (kotlin.coroutines.Continuation) continuation);
        EffectsKt.LaunchedEffect(flow, lifecycleOwner.getLifecycle(), effectKey, effect, realComposer, 0);
    }
}
