// Minified name of androidx.lifecycle.compose.FlowExtKt (collectAsStateWithLifecycle): hands on to the real one.
package n5;

import androidx.compose.runtime.r_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** collectAsStateWithLifecycle(stateFlow, lifecycleOwner, minActiveState, context); the real one honours the mask. */
    public static androidx.compose.runtime.j6_2 b(Object stateFlow, LifecycleOwner lifecycleOwner, Lifecycle.State minActiveState,
            CoroutineContext context, Object composer, int changed, int defaults) {
        return androidx.compose.runtime.j6_2.of(FlowExtKt.collectAsStateWithLifecycle((StateFlow) stateFlow, lifecycleOwner, minActiveState, context,
                r_2.unwrap(composer), changed, defaults));
    }
}
