// Readable name of androidx.compose.ui.text.style.TextOverflow (a value class over an int) that the app uses: its values as the ints Java passes.
package style

import androidx.compose.ui.text.style.TextOverflow as RealTextOverflow

object TextOverflow {
    /** TextOverflow.Companion */
    @JvmField
    val Companion = Values()

    @JvmField
    val COMPANION = Companion

    @JvmField
    val a = Companion

    class Values internal constructor() {
        /** getEllipsis (a value class's hashCode is its int) */
        fun getEllipsis(): Int = RealTextOverflow.Ellipsis.hashCode()

        /** getEllipsis */
        fun b(): Int = getEllipsis()
    }
}
