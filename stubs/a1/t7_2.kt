// Minified name of androidx.compose.material3.ModalBottomSheetProperties: wraps the real one (of() in, properties out).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package a1

import androidx.compose.material3.ModalBottomSheetProperties

class t7_2(val properties: ModalBottomSheetProperties) {
    override fun equals(other: Any?) = other is t7_2 && other.properties == properties
    override fun hashCode() = properties.hashCode()

    companion object {
        @JvmStatic
        fun of(properties: ModalBottomSheetProperties): t7_2 = t7_2(properties)
    }
}
