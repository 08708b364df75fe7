// Decompiler's name (in package measure) of androidx.compose.ui.layout.OnRemeasuredModifierKt's onSizeChanged: hands on to the real one.
package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import unit.PackedIntSize

object SizeModifiers {
    /** Modifier.onSizeChanged(onSizeChanged); the size reaches it as unit.PackedIntSize */
    @JvmStatic fun onSizeChanged(m: Modifier, onSizeChanged: Function1<Any?, Any?>): Modifier =
        m.onSizeChanged { onSizeChanged.invoke(PackedIntSize.of(it)) }
}
