// Minified name of androidx.compose.ui.layout.OnGloballyPositionedModifierKt: hands on to the real one.
package z2;

import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d1_2 {
    private d1_2() {
    }

    /** onGloballyPositioned; the handler gets the coordinates as x_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b2.m_2 a(b2.m_2 modifier, Function1 onGloballyPositioned) {
        return b2.m_2.of(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier.getModifier(), coordinates -> {
            onGloballyPositioned.invoke(x_2.of(coordinates));
            return Unit.INSTANCE;
        }));
    }
}
