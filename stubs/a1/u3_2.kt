// Minified name of androidx.compose.material3.ExposedDropdownMenuDefaults: hands on to the real one.
@file:OptIn(ExperimentalMaterial3Api::class)

package a1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults

class u3_2 private constructor() {
    /** TrailingIcon(expanded, modifier) */
    fun b(expanded: Boolean, modifier: Any?, composer: Any?, changed: Int, defaults: Int) = compose(composer) {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded, modifier = modifier(modifier))
    }

    companion object {
        /** INSTANCE */
        @JvmField
        val a = u3_2()

        /** $stable */
        const val c = 0
    }
}
