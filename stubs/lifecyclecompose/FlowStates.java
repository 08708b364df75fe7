// Readable name of androidx.lifecycle.compose.FlowExtKt (minified n5.a_2): hands on to it.
package lifecyclecompose;

import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;

public final class FlowStates {
    private FlowStates() {
    }

    /** collectAsStateWithLifecycle(stateFlow, lifecycleOwner, minActiveState, context) */
    public static j6_2 collectAsStateWithLifecycle(Object stateFlow, LifecycleOwner lifecycleOwner,
            Lifecycle.State minActiveState, CoroutineContext context, Object composer, int changed, int defaults) {
        return n5.a_2.b(stateFlow, lifecycleOwner, minActiveState, context, composer, changed, defaults);
    }
}
