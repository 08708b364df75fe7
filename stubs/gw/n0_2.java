// Minified name of kotlin.jvm.internal.Reflection: hands on to the real one.
package gw;

import kotlin.reflect.KClass;

public class n0_2 {
    protected n0_2() {
    }

    /** getOrCreateKotlinClass */
    public static <T> KClass<T> b(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
