// Minified name of androidx.compose.foundation.interaction.InteractionSourceKt: hands on to the real one.
package x;

import androidx.compose.foundation.interaction.InteractionSourceKt;

public final class l_2 {
    private l_2() {
    }

    /** MutableInteractionSource() */
    public static m_2 a() {
        return m_2.of(InteractionSourceKt.MutableInteractionSource());
    }
}
