// Minified name of androidx.compose.material3.ExposedDropdownMenuAnchorType (a value class over a String, so Kotlin): hands on to the real one.
@file:OptIn(ExperimentalMaterial3Api::class)

package a1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType

class n3_2 private constructor() {
    /** ExposedDropdownMenuAnchorType.Companion */
    class a_2 internal constructor() {
        /** getPrimaryEditable: the anchor is a text field the user types in, and opens the menu. */
        fun a(): String = ExposedDropdownMenuAnchorType.PrimaryEditable.toString()
    }

    companion object {
        /** Companion */
        @JvmField
        val b = a_2()

        private val all = listOf(
            ExposedDropdownMenuAnchorType.PrimaryNotEditable,
            ExposedDropdownMenuAnchorType.PrimaryEditable,
            ExposedDropdownMenuAnchorType.SecondaryEditable,
        )

        /** The real anchor type behind its String value. */
        internal fun real(type: String): ExposedDropdownMenuAnchorType = all.first { it.toString() == type }
    }
}
