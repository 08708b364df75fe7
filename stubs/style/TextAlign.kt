// Readable name of androidx.compose.ui.text.style.TextAlign (a value class over an int) that the app uses: its values as ints, boxed as the real TextAlign.
package style

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

object TextAlign {
    /** TextAlign.Companion */
    @JvmField
    val Companion = Values()

    /** box-impl: the real TextAlign of an int value. */
    @JvmStatic
    @JvmName("box")
    // Typed Any so that the JVM method returns the boxed TextAlign, not its int.
    fun box(value: Int): Any = RealTextAlign.values().first { it.hashCode() == value }

    class Values internal constructor() {
        /** getCenter */
        fun getCenter(): Int = RealTextAlign.Center.hashCode()
    }
}
