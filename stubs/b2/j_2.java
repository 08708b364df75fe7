// Minified name of androidx.compose.ui.ComposedModifierKt: hands on to the real one.
package b2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class j_2 {
    private j_2() {
    }

    /** composed(inspectorInfo, factory) with its $default mask (bit 0: inspectorInfo). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static m_2 c(m_2 modifier, Function1 inspectorInfo, Function3 factory, int mask, Object marker) {
        Function3<Modifier, Composer, Integer, Modifier> real =
                (m, composer, changed) -> m_2.unwrap((m_2) factory.invoke(m_2.of(m), r_2.of(composer), changed));
        Function1 inspector = (mask & 1) != 0 ? InspectableValueKt.getNoInspectorInfo() : inspectorInfo;
        return m_2.of(ComposedModifierKt.composed(modifier.getModifier(), inspector, real));
    }

    /** materializeModifier; the composer is the wrapper r_2 or a real Composer. */
    public static m_2 e(Object composer, m_2 modifier) {
        return m_2.of(ComposedModifierKt.materializeModifier(r_2.unwrap(composer), modifier.getModifier()));
    }
}
