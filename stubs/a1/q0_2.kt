// Minified name of androidx.compose.material3.BottomSheetDefaults: hands on to the real one.
@file:OptIn(ExperimentalMaterial3Api::class)

package a1

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Unlike the real BottomSheetDefaults getters, the getters here that take a composer ignore
 * changed and read the real value inside composeValue.
 */
class q0_2 private constructor() {
    /** getSheetMaxWidth */
    fun k(): Float = BottomSheetDefaults.SheetMaxWidth.value

    /** getExpandedShape */
    fun h(composer: Any?, changed: Int): j2.o3_2 = j2.o3_2.of(composeValue(composer) { BottomSheetDefaults.ExpandedShape })!!

    /** getContainerColor */
    fun f(composer: Any?, changed: Int): Long = composeValue(composer) { BottomSheetDefaults.ContainerColor }.value.toLong()

    /** getScrimColor */
    fun j(composer: Any?, changed: Int): Long = composeValue(composer) { BottomSheetDefaults.ScrimColor }.value.toLong()

    /** getWindowInsets */
    fun m(composer: Any?, changed: Int): z.e3_2 = z.e3_2.of(composeValue(composer) { BottomSheetDefaults.windowInsets })

    /** DragHandle(modifier, width, height, shape, color) */
    fun c(modifier: Any?, width: Float, height: Float, shape: Any?, color: Long, composer: Any?, changed: Int, defaults: Int) =
        a1.BottomSheetDefaults.c(modifier, width, height, shape, color, composer, changed, defaults)

    companion object {
        /** INSTANCE */
        @JvmField
        val a = q0_2()
    }
}
