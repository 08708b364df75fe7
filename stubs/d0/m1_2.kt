// Minified name of androidx.compose.foundation.pager.PagerStateKt, whose rememberPagerState gives the PagerState
// under this name too: wraps the real PagerState (state out).
package d0

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import z.composeValue

class m1_2 private constructor(
    /** The real PagerState. */
    val state: PagerState,
) {
    /** getCurrentPage */
    fun A(): Int = state.currentPage

    override fun equals(other: Any?): Boolean = other is m1_2 && other.state === state

    override fun hashCode(): Int = System.identityHashCode(state)

    companion object {
        @JvmStatic fun of(state: PagerState): m1_2 = m1_2(state)

        /** rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0, pageCount) for the masked arguments */
        @JvmStatic fun n(initialPage: Int, initialPageOffsetFraction: Float, pageCount: () -> Int, composer: Any?,
                         changed: Int, defaults: Int): m1_2 {
            val page = if (defaults and 1 != 0) 0 else initialPage
            val fraction = if (defaults and 2 != 0) 0f else initialPageOffsetFraction
            return m1_2(composeValue(composer) { rememberPagerState(page, fraction, pageCount) })
        }
    }
}
