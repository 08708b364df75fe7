// Minified name of kotlin.coroutines.EmptyCoroutineContext: a is the real one.
package wv;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
