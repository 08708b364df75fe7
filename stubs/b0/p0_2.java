// Minified name of androidx.compose.foundation.lazy.LazyListScope: wraps the real one (of() in, getScope() out).
package b0;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class p0_2 {
    private final LazyListScope scope;

    private p0_2(LazyListScope scope) {
        this.scope = scope;
    }

    public static p0_2 of(LazyListScope scope) {
        return scope == null ? null : new p0_2(scope);
    }

    /** The real LazyListScope. */
    public LazyListScope getScope() {
        return scope;
    }

    /** An item content (e_2 scope, r_2, changed) as the real one. */
    @SuppressWarnings("unchecked")
    static Function3<LazyItemScope, Composer, Integer, Unit> itemContent(Object content) {
        Function3<Object, Object, Object, Object> f = (Function3<Object, Object, Object, Object>) content;
        return (itemScope, composer, changed) -> {
            f.invoke(e_2.of(itemScope), r_2.of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    /** A header content with its index (e_2 scope, index, r_2, changed) as the real one; a content without the index gets none. */
    @SuppressWarnings("unchecked")
    static Function4<LazyItemScope, Integer, Composer, Integer, Unit> headerContent(Object content) {
        return (itemScope, index, composer, changed) -> {
            if (content instanceof u1.f_2 || !(content instanceof Function4)) {
                ((Function3<Object, Object, Object, Object>) content).invoke(e_2.of(itemScope), r_2.of(composer), changed);
            } else {
                ((Function4<Object, Object, Object, Object, Object>) content).invoke(e_2.of(itemScope), index, r_2.of(composer), changed);
            }
            return Unit.INSTANCE;
        };
    }

    /** item(key = null, contentType = null, content) for the masked arguments */
    public static void f(p0_2 scope, Object key, Object contentType, Object content, int mask, Object marker) {
        scope.scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, itemContent(content));
    }

    /** stickyHeader(key = null, contentType = null, content) for the masked arguments */
    public static void b(p0_2 scope, Object key, Object contentType, Object content, int mask, Object marker) {
        scope.scope.stickyHeader((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, headerContent(content));
    }

    /** items(count, key, contentType, itemContent) */
    @SuppressWarnings("unchecked")
    public void g(int count, Function1<?, ?> key, Function1<?, ?> contentType, Object itemContent) {
        Function4<Object, Object, Object, Object, Object> f = (Function4<Object, Object, Object, Object, Object>) itemContent;
        scope.items(count, (Function1<? super Integer, ?>) key, contentType == null ? index -> null : (Function1<? super Integer, ?>) contentType,
                (itemScope, index, composer, changed) -> {
                    f.invoke(e_2.of(itemScope), index, r_2.of(composer), changed);
                    return Unit.INSTANCE;
                });
    }
}
