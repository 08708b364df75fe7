// Minified name of androidx.compose.foundation.layout.Arrangement: hands on to the real one.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

class i_2 private constructor() {
    /** Arrangement.Horizontal: wraps the real one. */
    interface e_2 {
        val horizontal: Arrangement.Horizontal
    }

    /** Arrangement.Vertical: wraps the real one. */
    interface n_2 {
        val vertical: Arrangement.Vertical
    }

    /** Arrangement.HorizontalOrVertical: wraps the real one. */
    interface f_2 : e_2, n_2

    private class H(override val horizontal: Arrangement.Horizontal) : e_2

    private class V(override val vertical: Arrangement.Vertical) : n_2

    private class HV(val both: Arrangement.HorizontalOrVertical) : f_2 {
        override val horizontal: Arrangement.Horizontal get() = both
        override val vertical: Arrangement.Vertical get() = both
    }

    /** getBottom */
    fun c(): n_2 = V(Arrangement.Bottom)

    /** getCenter */
    fun d(): f_2 = HV(Arrangement.Center)

    /** getEnd */
    fun e(): e_2 = H(Arrangement.End)

    /** getSpaceBetween */
    fun f(): f_2 = HV(Arrangement.SpaceBetween)

    /** getStart */
    fun g(): e_2 = H(Arrangement.Start)

    /** getTop */
    fun h(): n_2 = V(Arrangement.Top)

    /** spacedBy(space) */
    fun o(space: Float): f_2 = HV(Arrangement.spacedBy(Dp(space)))

    /** spacedBy(space, alignment) */
    fun p(space: Float, alignment: b2.c_2.b_2?): e_2 = H(Arrangement.spacedBy(Dp(space), hAlign(alignment)!!))

    companion object {
        /** Arrangement (the object) */
        @JvmField val a = i_2()
    }
}
