// Minified name of androidx.compose.ui.draw.CacheDrawScope: wraps the real one.
package g2

import androidx.compose.ui.draw.CacheDrawScope

class g_2 internal constructor(val scope: CacheDrawScope) {
    /** onDrawWithContent; the block gets the content scope as l2.c_2. */
    @Suppress("UNCHECKED_CAST")
    fun i(block: Function1<*, *>): m_2 =
        m_2(scope.onDrawWithContent { (block as Function1<Any?, Any?>).invoke(l2.c_2.of(this)) })
}
