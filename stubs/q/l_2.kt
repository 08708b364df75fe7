// Minified name of androidx.compose.animation.AnimationModifierKt: hands on to the real one.
package q

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize
import z.mod
import z.real
import z.wrap

object l_2 {
    /** Modifier.animateContentSize(animationSpec, finishedListener) with the real defaults for the masked arguments */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(m: b2.m_2?, animationSpec: Any?, finishedListener: Any?, mask: Int, marker: Any?): b2.m_2 {
        // A null animationSpec also gets this default spring here, while the real function's
        // non-null parameter rejects null.
        val spec = if (mask and 1 != 0 || animationSpec == null)
            spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
        else real(animationSpec) as FiniteAnimationSpec<IntSize>
        val listener = if (mask and 2 != 0) null else finishedListener as ((IntSize, IntSize) -> Unit)?
        return wrap(mod(m).animateContentSize(spec, listener))
    }
}
