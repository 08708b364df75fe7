// Minified name of androidx.compose.foundation.layout.OffsetKt: hands on to the real one.
package z

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.Dp

object q1_2 {
    /** Modifier.offset(offset); the block gets the minified Density and returns the minified IntOffset */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(m: b2.m_2?, offset: Any?): b2.m_2 {
        val block = offset as (Any?) -> Any?
        return wrap(mod(m).offset { (block(x3.d_2.of(this)) as x3.n_2).offset })
    }

    /** Modifier.offset(x, y) with 0 for the masked arguments */
    @JvmStatic fun f(m: b2.m_2?, x: Float, y: Float, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).offset(Dp(if (mask and 1 != 0) 0f else x), Dp(if (mask and 2 != 0) 0f else y)))
}
