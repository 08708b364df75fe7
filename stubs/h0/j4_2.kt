// Minified name of androidx.compose.foundation.text.TextAutoSize: a real one under the minified name.
package h0

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

interface j4_2 : TextAutoSize {
    /** TextAutoSize.Companion */
    class a_2 internal constructor() {
        companion object {
            private fun unit(packed: Long): TextUnit =
                TextUnit::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, packed) as TextUnit

            /** StepBased(minFontSize = 12.sp, maxFontSize = 112.sp, stepSize = 0.25.sp) for the masked arguments */
            @JvmStatic fun b(companion: a_2?, minFontSize: Long, maxFontSize: Long, stepSize: Long, mask: Int, marker: Any?): j4_2 =
                of(TextAutoSize.StepBased(
                    if (mask and 1 != 0) 12.sp else unit(minFontSize),
                    if (mask and 2 != 0) 112.sp else unit(maxFontSize),
                    if (mask and 4 != 0) 0.25.sp else unit(stepSize),
                ))
        }
    }

    companion object {
        /** TextAutoSize.Companion */
        @JvmField val a = a_2()

        /** The real TextAutoSize as the minified type. */
        @JvmStatic fun of(autoSize: TextAutoSize): j4_2 = autoSize as? j4_2 ?: Delegate(autoSize)
    }

    private class Delegate(val autoSize: TextAutoSize) : j4_2, TextAutoSize by autoSize {
        override fun equals(other: Any?): Boolean = other is Delegate && other.autoSize == autoSize

        override fun hashCode(): Int = autoSize.hashCode()
    }
}
