// Minified name of androidx.compose.foundation.layout.PaddingKt: hands on to the real one.
package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b2_2 {
    /** PaddingValues(all) */
    @JvmStatic fun e(all: Float): e2_2 = e2_2.of(PaddingValues(Dp(all)))

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun f(horizontal: Float, vertical: Float): e2_2 = e2_2.of(PaddingValues(Dp(horizontal), Dp(vertical)))

    /** PaddingValues(horizontal, vertical) with defaults (0) for the masked arguments */
    @JvmStatic fun g(horizontal: Float, vertical: Float, mask: Int, marker: Any?): e2_2 =
        f(if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** PaddingValues(start, top, end, bottom) */
    @JvmStatic fun h(start: Float, top: Float, end: Float, bottom: Float): e2_2 =
        e2_2.of(PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    /** PaddingValues(start, top, end, bottom) with defaults (0) for the masked arguments */
    @JvmStatic fun i(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): e2_2 =
        h(if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

    /** Modifier.padding(paddingValues) */
    @JvmStatic fun l(m: b2.m_2?, padding: e2_2?): b2.m_2 = wrap(mod(m).padding(padding!!.paddingValues))

    /** Modifier.padding(all) */
    @JvmStatic fun n(m: b2.m_2?, all: Float): b2.m_2 = wrap(mod(m).padding(Dp(all)))

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic fun o(m: b2.m_2?, horizontal: Float, vertical: Float): b2.m_2 =
        wrap(mod(m).padding(Dp(horizontal), Dp(vertical)))

    /** Modifier.padding(horizontal, vertical) with defaults (0) for the masked arguments */
    @JvmStatic fun p(m: b2.m_2?, horizontal: Float, vertical: Float, mask: Int, marker: Any?): b2.m_2 =
        o(m, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic fun q(m: b2.m_2?, start: Float, top: Float, end: Float, bottom: Float): b2.m_2 =
        wrap(mod(m).padding(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    /** Modifier.padding(start, top, end, bottom) with defaults (0) for the masked arguments */
    @JvmStatic fun r(m: b2.m_2?, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): b2.m_2 =
        q(m, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

    /** l, for callers holding the real Modifier */
    @JvmStatic fun l(m: Modifier, padding: e2_2?): Modifier = l(b2.m_2.of(m), padding).modifier

    /** n, for callers holding the real Modifier */
    @JvmStatic fun n(m: Modifier, all: Float): Modifier = n(b2.m_2.of(m), all).modifier

    /** o, for callers holding the real Modifier */
    @JvmStatic fun o(m: Modifier, horizontal: Float, vertical: Float): Modifier = o(b2.m_2.of(m), horizontal, vertical).modifier

    /** p, for callers holding the real Modifier */
    @JvmStatic fun p(m: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier = p(b2.m_2.of(m), horizontal, vertical, mask, marker).modifier

    /** q, for callers holding the real Modifier */
    @JvmStatic fun q(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = q(b2.m_2.of(m), start, top, end, bottom).modifier

    /** r, for callers holding the real Modifier */
    @JvmStatic fun r(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier = r(b2.m_2.of(m), start, top, end, bottom, mask, marker).modifier
}
