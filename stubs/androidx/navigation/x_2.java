// Minified name of androidx.navigation.NavArgsLazy: hands on to the real one.
package androidx.navigation;

import android.os.Bundle;
import kotlin.reflect.KClass;

/**
 * Not a kotlin.Lazy, unlike the NavArgsLazy it holds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 {
    private final NavArgsLazy lazy;

    public x_2(KClass navArgsClass, kotlin.jvm.functions.Function0 argumentProducer) {
        this.lazy = new NavArgsLazy(navArgsClass, () -> (Bundle) argumentProducer.invoke());
    }

    public Object getValue() {
        return lazy.getValue();
    }

    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
