// Minified name of androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: hands on to the real one.
package v2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class y0_2 {
    private y0_2() {
    }

    /** pointerInput(key1, block) */
    public static b2.m_2 c(b2.m_2 modifier, Object key1, PointerInputEventHandler block) {
        return b2.m_2.of(SuspendingPointerInputFilterKt.pointerInput(modifier.getModifier(), key1, block));
    }
}
