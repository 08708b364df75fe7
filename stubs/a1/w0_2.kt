// Minified name of androidx.compose.material3.ButtonDefaults: hands on to the real one.
package a1

import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color

/**
 * The library's ButtonDefaults.buttonColors and textButtonColors return ButtonColors, but both
 * builders here hand back that ButtonColors wrapped in a v0_2.
 */
class w0_2 private constructor() {
    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    fun b(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Any?, changed: Int, defaults: Int): v0_2 =
        v0_2(composeValue(composer) {
            ButtonDefaults.buttonColors(
                containerColor = color(containerColor, defaults, 0),
                contentColor = color(contentColor, defaults, 1),
                disabledContainerColor = color(disabledContainerColor, defaults, 2),
                disabledContentColor = color(disabledContentColor, defaults, 3),
            )
        })

    /** textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    fun m(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Any?, changed: Int, defaults: Int): v0_2 =
        v0_2(composeValue(composer) {
            ButtonDefaults.textButtonColors(
                containerColor = color(containerColor, defaults, 0),
                contentColor = color(contentColor, defaults, 1),
                disabledContainerColor = color(disabledContainerColor, defaults, 2),
                disabledContentColor = color(disabledContentColor, defaults, 3),
            )
        })

    companion object {
        /** INSTANCE */
        @JvmField
        val a = w0_2()

        /** $stable */
        const val r = 0
    }
}
