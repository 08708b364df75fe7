// Minified name of androidx.compose.foundation.lazy.grid.LazyGridScope: wraps the real one (of() in, getScope() out).
package c0;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class x0_2 {
    private final LazyGridScope scope;

    private x0_2(LazyGridScope scope) {
        this.scope = scope;
    }

    public static x0_2 of(LazyGridScope scope) {
        return scope == null ? null : new x0_2(scope);
    }

    /** The real LazyGridScope. */
    public LazyGridScope getScope() {
        return scope;
    }

    private static GridItemSpan span(Object minified) {
        return (GridItemSpan) ((c_2) minified).span();
    }

    /** item(key = null, span = null, contentType = null, content) for the masked arguments; span gets a b0_2 and returns a c_2 */
    @SuppressWarnings("unchecked")
    public static void e(x0_2 scope, Object key, Function1<?, ?> span, Object contentType, Object content, int mask, Object marker) {
        // The marker argument is ignored here, whereas Kotlin's own item$default throws
        // UnsupportedOperationException when it is not null.
        Function1<Object, Object> spanFn = (mask & 2) != 0 || span == null ? null : (Function1<Object, Object>) span;
        Function3<Object, Object, Object, Object> f = (Function3<Object, Object, Object, Object>) content;
        scope.scope.item((mask & 1) != 0 ? null : key,
                spanFn == null ? null : spanScope -> span(spanFn.invoke(b0_2.of(spanScope))),
                (mask & 4) != 0 ? null : contentType,
                (itemScope, composer, changed) -> {
                    f.invoke(z_2.of(itemScope), r_2.of(composer), changed);
                    return Unit.INSTANCE;
                });
    }

    /** items(count, key, span, contentType, itemContent); span gets a b0_2 and the index and returns a c_2 */
    @SuppressWarnings("unchecked")
    public void c(int count, Function1<?, ?> key, kotlin.jvm.functions.Function2<?, ?, ?> span, Function1<?, ?> contentType, Object itemContent) {
        kotlin.jvm.functions.Function2<Object, Object, Object> spanFn = (kotlin.jvm.functions.Function2<Object, Object, Object>) span;
        Function4<Object, Object, Object, Object, Object> f = (Function4<Object, Object, Object, Object, Object>) itemContent;
        scope.items(count, (Function1<? super Integer, ?>) key,
                spanFn == null ? null : (spanScope, index) -> span(spanFn.invoke(b0_2.of(spanScope), index)),
                contentType == null ? index -> null : (Function1<? super Integer, ?>) contentType,
                (itemScope, index, composer, changed) -> {
                    f.invoke(z_2.of(itemScope), index, r_2.of(composer), changed);
                    return Unit.INSTANCE;
                });
    }
}
