// Decompiler's name (in package scroll) of androidx.compose.foundation.gestures.Scrollable2DKt's scrollable2D: hands on to the real one.
package scroll

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.scrollable2D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object ScrollModifiers {
    /** Modifier.scrollable2D(state, enabled, overscrollEffect, flingBehavior, interactionSource) with $default mask (bit 0 = state) */
    @JvmStatic fun scrollable(
        m: Modifier, state: DragScrollState, enabled: Boolean, overscrollEffect: Any?, flingBehavior: Any?,
        interactionSource: Any?, mask: Int, marker: Any?
    ): Modifier = m.scrollable2D(
        state.state,
        if (mask and 2 != 0) true else enabled,
        if (mask and 4 != 0) null else overscrollEffect as OverscrollEffect?,
        if (mask and 8 != 0) null else flingBehavior as FlingBehavior?,
        if (mask and 16 != 0) null else interactionSource as MutableInteractionSource?
    )
}
