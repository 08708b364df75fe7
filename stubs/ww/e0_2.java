// Minified name of kotlinx.coroutines.flow.SharedFlow: the real interface, with of() to see a real SharedFlow under this name.
package ww;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

@SuppressWarnings("rawtypes")
public interface e0_2<T> extends SharedFlow {
    @SuppressWarnings("unchecked")
    static <T> e0_2<T> of(SharedFlow<T> flow) {
        if (flow == null || flow instanceof e0_2) {
            return (e0_2<T>) flow;
        }
        SharedFlow<T> real = flow;
        // The wrapper passes on only these two calls and has no equals, so it never equals the
        // flow it wraps.
        return new e0_2<T>() {
            @Override
            public List getReplayCache() {
                return real.getReplayCache();
            }

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public Object collect(FlowCollector collector, Continuation continuation) {
                return real.collect(collector, continuation);
            }
        };
    }
}
