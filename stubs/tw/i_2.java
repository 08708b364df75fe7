// Minified name of kotlinx.coroutines.BuildersKt: hands on to the real one.
package tw;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class i_2 {
    private i_2() {
    }

    /** launch(context, start, block), with the $default mask; block is a suspend CoroutineScope.() -> Unit */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static y1_2 d(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask, Object marker) {
        return y1_2.of(kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                (Function2) block));
    }
}
