// Minified name of androidx.compose.ui.text.style.TextAlign (a value class, so Kotlin): Java passes
// it as its int; the box holds the real TextAlign.
package w3

import androidx.compose.ui.text.style.TextAlign

class j_2 private constructor(val align: TextAlign) {
    override fun equals(other: Any?): Boolean = other is j_2 && other.align == align

    override fun hashCode(): Int = align.hashCode()

    override fun toString(): String = align.toString()

    /** TextAlign.Companion: the getters the code uses, named in the order of their real names. */
    class a_2 internal constructor() {
        /** getCenter */
        fun a(): Int = TextAlign.Center.toInt()

        /** getEnd */
        fun b(): Int = TextAlign.End.toInt()

        /** getStart */
        fun e(): Int = TextAlign.Start.toInt()

        /** getUnspecified */
        fun f(): Int = TextAlign.Unspecified.toInt()
    }

    companion object {
        /** TextAlign.Companion */
        @JvmField
        val b = a_2()

        /** box-impl */
        @JvmStatic
        fun h(value: Int): j_2 = j_2((TextAlign.values() + TextAlign.Unspecified).first { it.toInt() == value })

        /** The int a TextAlign is passed as (its hash is its value). */
        internal fun TextAlign.toInt(): Int = hashCode()
    }
}
