// Minified name of androidx.compose.material3.SheetState: wraps the real one (of() in, state out).
package a1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class fd_2(val state: SheetState) {
    override fun equals(other: Any?) = other is fd_2 && other.state == state
    override fun hashCode() = state.hashCode()

    companion object {
        @JvmStatic
        fun of(state: SheetState): fd_2 = fd_2(state)
    }
}
