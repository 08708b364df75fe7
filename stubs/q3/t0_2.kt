// Minified name of androidx.compose.ui.text.input.TextFieldValue: wraps the real one.
package q3

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import x3.G2Values

class t0_2 private constructor(val value: TextFieldValue) {
    /** TextFieldValue(text, selection, composition) with its $default mask; the selection is a packed TextRange. */
    constructor(text: String?, selection: Long, composition: l3.d4_2?, mask: Int, marker: Any?) : this(
        TextFieldValue(
            if (mask and 1 != 0) "" else text ?: "",
            if (mask and 2 != 0) TextRange.Zero else G2Values.boxLong(TextRange::class.java, selection) as TextRange,
            null,
        )
    )

    /** getText */
    fun m(): String = value.text

    override fun equals(other: Any?): Boolean = other is t0_2 && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic
        fun of(value: TextFieldValue): t0_2 = t0_2(value)
    }
}
