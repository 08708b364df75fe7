// Decompiler's name (in package scroll) of androidx.compose.foundation.gestures.Scrollable2DStateKt's rememberScrollable2DState: hands on to the real one.
package scroll

import androidx.compose.foundation.gestures.rememberScrollable2DState
import geometry.PackedOffset
import z.composeValue

object DragScrollStates {
    /** rememberScrollable2DState(consumeScrollDelta); deltas in and out as geometry.PackedOffset */
    @JvmStatic fun rememberState(consumeScrollDelta: Function1<Any?, Any?>, composer: Any?, changed: Int): DragScrollState =
        DragScrollState(composeValue(composer) {
            rememberScrollable2DState { delta ->
                val consumed = consumeScrollDelta.invoke(PackedOffset.box(PackedOffset.pack(delta)))
                PackedOffset.real((consumed as PackedOffset).packedValue())
            }
        })
}
