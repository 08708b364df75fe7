// Decompiler's name (in package effects) of androidx.compose.ui.draw.DrawModifierKt's drawWithContent: hands on to the real one.
package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import drawing.DrawContentScope

object DrawModifiers {
    /** Modifier.drawWithContent(onDraw); onDraw gets the scope as drawing.DrawContentScope */
    @JvmStatic fun drawWithContent(m: Modifier, onDraw: Function1<Any?, Any?>): Modifier =
        m.drawWithContent { onDraw.invoke(DrawContentScope(this)) }
}
