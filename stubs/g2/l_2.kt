// Minified name of androidx.compose.ui.draw.DrawModifierKt: hands on to the real one; the draw blocks
// get the minified scopes (l2.f_2, l2.c_2, g_2).
package g2

import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent

@Suppress("UNCHECKED_CAST")
object l_2 {
    /** drawBehind */
    @JvmStatic
    fun b(modifier: b2.m_2, onDraw: Function1<*, *>): b2.m_2 =
        b2.m_2.of(modifier.modifier.drawBehind { (onDraw as Function1<Any?, Any?>).invoke(l2.f_2.of(this)) })

    /** drawWithCache; the block returns a DrawResult (m_2). */
    @JvmStatic
    fun c(modifier: b2.m_2, onBuildDrawCache: Function1<*, *>): b2.m_2 =
        b2.m_2.of(modifier.modifier.drawWithCache { ((onBuildDrawCache as Function1<Any?, Any?>).invoke(g_2(this)) as m_2).result })

    /** drawWithContent */
    @JvmStatic
    fun d(modifier: b2.m_2, onDraw: Function1<*, *>): b2.m_2 =
        b2.m_2.of(modifier.modifier.drawWithContent { (onDraw as Function1<Any?, Any?>).invoke(l2.c_2.of(this)) })
}
