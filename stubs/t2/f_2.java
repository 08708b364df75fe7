// Minified name of androidx.compose.ui.input.key.KeyInputModifierKt: hands on to the real one.
package t2;

import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    /** onKeyEvent; the handler gets the event as b_2 and answers whether it consumed it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b2.m_2 b(b2.m_2 modifier, Function1 onKeyEvent) {
        return b2.m_2.of(KeyInputModifierKt.onKeyEvent(modifier.getModifier(),
                event -> (Boolean) onKeyEvent.invoke(b_2.a(event.getNativeKeyEvent()))));
    }
}
