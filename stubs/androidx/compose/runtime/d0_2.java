// Minified name of androidx.compose.runtime.CompositionLocalKt: hands on to the real one.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class d0_2 {
    private d0_2() {
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings("rawtypes")
    public static void c(a4_2 value, kotlin.jvm.functions.Function2 content, r_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.getValue(), u1.m_2.real2(content), composer.getComposer(), changed);
    }

    /** CompositionLocalProvider(value, content) with a real provided value */
    @SuppressWarnings("rawtypes")
    public static void c(ProvidedValue<?> value, kotlin.jvm.functions.Function2 content, r_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, u1.m_2.real2(content), composer.getComposer(), changed);
    }

    /** staticCompositionLocalOf */
    public static z3_2 j(Function0<?> defaultFactory) {
        return z3_2.of(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
