// Minified name of androidx.compose.ui.focus.FocusChangedModifierKt: hands on to the real one.
package h2;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {
    }

    /** onFocusChanged; the handler gets the focus state as l0_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b2.m_2 a(b2.m_2 modifier, Function1 onFocusChanged) {
        return b2.m_2.of(FocusChangedModifierKt.onFocusChanged(modifier.getModifier(), state -> {
            onFocusChanged.invoke(l0_2.of(state));
            return Unit.INSTANCE;
        }));
    }
}
