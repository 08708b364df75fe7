// Minified name of androidx.compose.material3.RadioButtonDefaults: hands on to the real one.
package a1

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults

class cc_2 private constructor() {
    /** colors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor) */
    fun b(selectedColor: Long, unselectedColor: Long, disabledSelectedColor: Long, disabledUnselectedColor: Long, composer: Any?, changed: Int, defaults: Int): RadioButtonColors =
        composeValue(composer) {
            // This stub never reads changed, while the library's compiled colors() reads its
            // $changed bits.
            RadioButtonDefaults.colors(
                selectedColor = color(selectedColor, defaults, 0),
                unselectedColor = color(unselectedColor, defaults, 1),
                disabledSelectedColor = color(disabledSelectedColor, defaults, 2),
                disabledUnselectedColor = color(disabledUnselectedColor, defaults, 3),
            )
        }

    companion object {
        /** INSTANCE */
        @JvmField
        val a = cc_2()

        /** $stable */
        const val b = 0
    }
}
