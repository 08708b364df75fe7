// Minified name of kotlinx.coroutines.flow.Flow: the real interface, with of() to see a real Flow under this name.
package ww;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2<T> extends Flow<T> {
    @SuppressWarnings("unchecked")
    static <T> f_2<T> of(Flow<T> flow) {
        if (flow == null || flow instanceof f_2) {
            return (f_2<T>) flow;
        }
        Flow<T> real = flow;
        return new f_2<T>() {
            @Override
            public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
                return real.collect(collector, continuation);
            }
        };
    }
}
