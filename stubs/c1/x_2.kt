// Minified name of androidx.compose.material3.adaptive.layout.PaneExpansionState: wraps the real one.
package c1

import androidx.compose.material3.adaptive.layout.PaneExpansionState

class x_2 private constructor(val state: PaneExpansionState) {
    /** setFirstPaneWidth(px) */
    fun L(firstPaneWidth: Int) {
        state.setFirstPaneWidth(firstPaneWidth)
    }

    override fun equals(other: Any?): Boolean = other is x_2 && other.state == state

    override fun hashCode(): Int = state.hashCode()

    companion object {
        @JvmStatic
        fun of(state: PaneExpansionState): x_2 = x_2(state)
    }
}
