// Minified name of androidx.compose.material3.ExposedDropdownMenu_androidKt (ExposedDropdownMenuBox): hands on to the real one.
@file:OptIn(ExperimentalMaterial3Api::class)

package a1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope

object g4_2 {
    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) */
    @JvmStatic
    fun h(expanded: Boolean, onExpandedChange: Any?, modifier: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) {
            // This stub never reads changed, while the library's compiled ExposedDropdownMenuBox
            // reads its $changed bits.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = fn1<Boolean>(onExpandedChange),
                modifier = modifier(modifier),
                content = content3<ExposedDropdownMenuBoxScope>(content)!!,
            )
        }
}
