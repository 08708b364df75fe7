package app.melvenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable singletons of the share-entities screen. a() is the trailing item of the section
 * list: a gap of one item spacing (10 dp) below the last section.
 */
public final class g_2 {
    public static final g_2 a_5 = new g_2();

    private final u1.f_2 trailingItem = u1.m_2.b(-1185236340, false, new TrailingItem());

    private g_2() {
    }

    /** The trailing list item, called as (item scope, composer, changed). */
    public final u1.f_2 a() {
        return trailingItem;
    }

    private static final class TrailingItem implements Function3 {
        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            z.t2_2.a(androidx.compose.foundation.layout.d_2.i(b2.m_2.a_5, x3.h_2.m(10)),
                    (androidx.compose.runtime.r_2) composer, 6);
            return Unit.INSTANCE;
        }
    }
}
