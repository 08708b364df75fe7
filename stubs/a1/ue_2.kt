// Minified name of androidx.compose.material3.SwitchDefaults: hands on to the real one.
package a1

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults

class ue_2 private constructor() {
    /**
     * colors(checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor, uncheckedThumbColor,
     * uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor,
     * disabledCheckedBorderColor, disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor,
     * disabledUncheckedBorderColor, disabledUncheckedIconColor)
     */
    fun b(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long,
        c12: Long, c13: Long, c14: Long, c15: Long, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ): SwitchColors = composeValue(composer) {
        SwitchDefaults.colors(
            checkedThumbColor = color(c0, defaults, 0),
            checkedTrackColor = color(c1, defaults, 1),
            checkedBorderColor = color(c2, defaults, 2),
            checkedIconColor = color(c3, defaults, 3),
            uncheckedThumbColor = color(c4, defaults, 4),
            uncheckedTrackColor = color(c5, defaults, 5),
            uncheckedBorderColor = color(c6, defaults, 6),
            uncheckedIconColor = color(c7, defaults, 7),
            disabledCheckedThumbColor = color(c8, defaults, 8),
            disabledCheckedTrackColor = color(c9, defaults, 9),
            disabledCheckedBorderColor = color(c10, defaults, 10),
            disabledCheckedIconColor = color(c11, defaults, 11),
            disabledUncheckedThumbColor = color(c12, defaults, 12),
            disabledUncheckedTrackColor = color(c13, defaults, 13),
            disabledUncheckedBorderColor = color(c14, defaults, 14),
            disabledUncheckedIconColor = color(c15, defaults, 15),
        )
    }

    companion object {
        /** INSTANCE */
        @JvmField
        val a = ue_2()

        /** $stable */
        const val c = 0
    }
}
