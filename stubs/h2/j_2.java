// Minified name of androidx.compose.ui.focus.FocusEventModifierKt: hands on to the real one.
package h2;

import androidx.compose.ui.focus.FocusEventModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    /** onFocusEvent; the handler gets the focus state as l0_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b2.m_2 a(b2.m_2 modifier, Function1 onFocusEvent) {
        return b2.m_2.of(FocusEventModifierKt.onFocusEvent(modifier.getModifier(), state -> {
            onFocusEvent.invoke(l0_2.of(state));
            return Unit.INSTANCE;
        }));
    }
}
