// Minified name of androidx.compose.foundation.layout.SizeKt: hands on to the real one.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import z.hAlign
import z.align
import z.mod
import z.vAlign
import z.wrap

object d_2 {
    private fun dp(mask: Int, bit: Int, value: Float): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(value)

    private fun fraction(mask: Int, value: Float): Float = if (mask and 1 != 0) 1f else value

    /** Modifier.defaultMinSize(minWidth, minHeight), masked arguments unspecified */
    @JvmStatic fun b(m: b2.m_2?, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).defaultMinSize(dp(mask, 1, minWidth), dp(mask, 2, minHeight)))

    /** Modifier.fillMaxHeight(fraction) */
    @JvmStatic fun c(m: b2.m_2?, fraction: Float): b2.m_2 = wrap(mod(m).fillMaxHeight(fraction))

    /** Modifier.fillMaxHeight(fraction), for callers holding the real Modifier */
    @JvmStatic fun c(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)

    /** Modifier.fillMaxHeight(fraction = 1 when masked) */
    @JvmStatic fun d(m: b2.m_2?, fraction: Float, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).fillMaxHeight(fraction(mask, fraction)))

    /** Modifier.fillMaxSize(fraction = 1 when masked) */
    @JvmStatic fun f(m: b2.m_2?, fraction: Float, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).fillMaxSize(fraction(mask, fraction)))

    /** Modifier.fillMaxSize(), for callers holding the real Modifier */
    @JvmStatic fun f(m: Modifier): Modifier = m.fillMaxSize()

    /** Modifier.fillMaxWidth(fraction = 1 when masked) */
    @JvmStatic fun h(m: b2.m_2?, fraction: Float, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).fillMaxWidth(fraction(mask, fraction)))

    /** Modifier.height(height) */
    @JvmStatic fun i(m: b2.m_2?, height: Float): b2.m_2 = wrap(mod(m).height(Dp(height)))

    /** Modifier.heightIn(min, max) */
    @JvmStatic fun j(m: b2.m_2?, min: Float, max: Float): b2.m_2 = wrap(mod(m).heightIn(Dp(min), Dp(max)))

    /** Modifier.heightIn(min, max), masked arguments unspecified */
    @JvmStatic fun k(m: b2.m_2?, min: Float, max: Float, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).heightIn(dp(mask, 1, min), dp(mask, 2, max)))

    /** Modifier.size(size) */
    @JvmStatic fun p(m: b2.m_2?, size: Float): b2.m_2 = wrap(mod(m).size(Dp(size)))

    /** Modifier.size(width, height) */
    @JvmStatic fun r(m: b2.m_2?, width: Float, height: Float): b2.m_2 = wrap(mod(m).size(Dp(width), Dp(height)))

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight), masked arguments unspecified */
    @JvmStatic fun t(m: b2.m_2?, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).sizeIn(dp(mask, 1, minWidth), dp(mask, 2, minHeight), dp(mask, 4, maxWidth), dp(mask, 8, maxHeight)))

    /** Modifier.width(width) */
    @JvmStatic fun u(m: b2.m_2?, width: Float): b2.m_2 = wrap(mod(m).width(Dp(width)))

    /** Modifier.widthIn(min, max) */
    @JvmStatic fun v(m: b2.m_2?, min: Float, max: Float): b2.m_2 = wrap(mod(m).widthIn(Dp(min), Dp(max)))

    /** Modifier.widthIn(min, max), masked arguments unspecified */
    @JvmStatic fun w(m: b2.m_2?, min: Float, max: Float, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).widthIn(dp(mask, 1, min), dp(mask, 2, max)))

    /** Modifier.wrapContentHeight(align = CenterVertically, unbounded = false when masked) */
    @JvmStatic fun y(m: b2.m_2?, alignment: b2.c_2.c_3?, unbounded: Boolean, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).wrapContentHeight(
            if (mask and 1 != 0) androidx.compose.ui.Alignment.CenterVertically else vAlign(alignment)!!,
            if (mask and 2 != 0) false else unbounded))

    /** Modifier.wrapContentSize(align, unbounded) */
    @JvmStatic fun z(m: b2.m_2?, alignment: b2.c_2?, unbounded: Boolean): b2.m_2 =
        wrap(mod(m).wrapContentSize(align(alignment)!!, unbounded))

    /** Modifier.wrapContentSize(align = Center, unbounded = false when masked) */
    @JvmStatic fun A(m: b2.m_2?, alignment: b2.c_2?, unbounded: Boolean, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).wrapContentSize(
            if (mask and 1 != 0) androidx.compose.ui.Alignment.Center else align(alignment)!!,
            if (mask and 2 != 0) false else unbounded))

    /** Modifier.wrapContentWidth(align = CenterHorizontally, unbounded = false when masked) */
    @JvmStatic fun C(m: b2.m_2?, alignment: b2.c_2.b_2?, unbounded: Boolean, mask: Int, marker: Any?): b2.m_2 =
        wrap(mod(m).wrapContentWidth(
            if (mask and 1 != 0) androidx.compose.ui.Alignment.CenterHorizontally else hAlign(alignment)!!,
            if (mask and 2 != 0) false else unbounded))

    /** b, for callers holding the real Modifier */
    @JvmStatic fun b(m: Modifier, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): Modifier = b(b2.m_2.of(m), minWidth, minHeight, mask, marker).modifier

    /** d, for callers holding the real Modifier */
    @JvmStatic fun d(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = d(b2.m_2.of(m), fraction, mask, marker).modifier

    /** h, for callers holding the real Modifier */
    @JvmStatic fun h(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = h(b2.m_2.of(m), fraction, mask, marker).modifier

    /** i, for callers holding the real Modifier */
    @JvmStatic fun i(m: Modifier, height: Float): Modifier = i(b2.m_2.of(m), height).modifier

    /** j, for callers holding the real Modifier */
    @JvmStatic fun j(m: Modifier, min: Float, max: Float): Modifier = j(b2.m_2.of(m), min, max).modifier

    /** k, for callers holding the real Modifier */
    @JvmStatic fun k(m: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier = k(b2.m_2.of(m), min, max, mask, marker).modifier

    /** p, for callers holding the real Modifier */
    @JvmStatic fun p(m: Modifier, size: Float): Modifier = p(b2.m_2.of(m), size).modifier

    /** r, for callers holding the real Modifier */
    @JvmStatic fun r(m: Modifier, width: Float, height: Float): Modifier = r(b2.m_2.of(m), width, height).modifier

    /** t, for callers holding the real Modifier */
    @JvmStatic fun t(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int, marker: Any?): Modifier = t(b2.m_2.of(m), minWidth, minHeight, maxWidth, maxHeight, mask, marker).modifier

    /** u, for callers holding the real Modifier */
    @JvmStatic fun u(m: Modifier, width: Float): Modifier = u(b2.m_2.of(m), width).modifier

    /** v, for callers holding the real Modifier */
    @JvmStatic fun v(m: Modifier, min: Float, max: Float): Modifier = v(b2.m_2.of(m), min, max).modifier

    /** w, for callers holding the real Modifier */
    @JvmStatic fun w(m: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier = w(b2.m_2.of(m), min, max, mask, marker).modifier

    /** y, for callers holding the real Modifier */
    @JvmStatic fun y(m: Modifier, alignment: b2.c_2.c_3?, unbounded: Boolean, mask: Int, marker: Any?): Modifier = y(b2.m_2.of(m), alignment, unbounded, mask, marker).modifier

    /** z, for callers holding the real Modifier */
    @JvmStatic fun z(m: Modifier, alignment: b2.c_2?, unbounded: Boolean): Modifier = z(b2.m_2.of(m), alignment, unbounded).modifier

    /** A, for callers holding the real Modifier */
    @JvmStatic fun A(m: Modifier, alignment: b2.c_2?, unbounded: Boolean, mask: Int, marker: Any?): Modifier = A(b2.m_2.of(m), alignment, unbounded, mask, marker).modifier

    /** C, for callers holding the real Modifier */
    @JvmStatic fun C(m: Modifier, alignment: b2.c_2.b_2?, unbounded: Boolean, mask: Int, marker: Any?): Modifier = C(b2.m_2.of(m), alignment, unbounded, mask, marker).modifier

    /** f, for callers holding the real Modifier */
    @JvmStatic fun f(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = f(b2.m_2.of(m), fraction, mask, marker).modifier
}
