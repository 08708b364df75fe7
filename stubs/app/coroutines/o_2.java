// Minified name of kotlin.LazyKt: hands on to the real one (rv.o_2 is the same under its other name).
package app.coroutines;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class o_2 {
    protected o_2() {
    }

    /** lazy(mode, initializer) */
    public static n_2 b(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return n_2.of(kotlin.LazyKt.lazy(mode, initializer));
    }
}
