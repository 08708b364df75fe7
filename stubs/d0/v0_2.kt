// Minified name of androidx.compose.foundation.pager.PagerScope: wraps the real one (of() in, scope out).
package d0

import androidx.compose.foundation.pager.PagerScope

class v0_2 private constructor(
    /** The real PagerScope. */
    val scope: PagerScope,
) {
    companion object {
        @JvmStatic fun of(scope: PagerScope): v0_2 = v0_2(scope)
    }
}
