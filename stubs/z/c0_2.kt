// Minified name of androidx.compose.foundation.layout.BoxWithConstraintsScope: wraps the real one (of() in, scope out).
package z

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope

class c0_2 private constructor(
    /** The real BoxWithConstraintsScope. */
    val constraintsScope: BoxWithConstraintsScope,
) : w_2 {
    override fun getScope(): BoxScope = constraintsScope

    /** getMaxHeight */
    fun b(): Float = constraintsScope.maxHeight.value

    companion object {
        @JvmStatic fun of(scope: BoxWithConstraintsScope): c0_2 = c0_2(scope)
    }
}
