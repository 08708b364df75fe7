// Minified name of androidx.compose.material3.ModalBottomSheetDefaults: hands on to the real one.
package a1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetDefaults

@OptIn(ExperimentalMaterial3Api::class)
class n6_2 private constructor() {
    /** getProperties */
    fun a(): t7_2 = t7_2(ModalBottomSheetDefaults.properties)

    companion object {
        /** INSTANCE */
        @JvmField
        val a = n6_2()
    }
}
