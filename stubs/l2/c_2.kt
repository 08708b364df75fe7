// Minified name of androidx.compose.ui.graphics.drawscope.ContentDrawScope: wraps the real one.
package l2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class c_2 internal constructor(override val scope: ContentDrawScope) : f_2(scope) {
    /** drawContent */
    fun d2() = scope.drawContent()

    companion object {
        @JvmStatic
        fun of(scope: ContentDrawScope): c_2 = c_2(scope)
    }
}
