// Minified name of androidx.compose.material3.BottomSheetScaffoldKt (rememberStandardBottomSheetState): hands on to the real one.
package a1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState

/**
 * The library's rememberStandardBottomSheetState returns the SheetState itself, but here that
 * state is passed into an fd_2 before it is returned.
 */
@OptIn(ExperimentalMaterial3Api::class)
object u0_2 {
    /** rememberStandardBottomSheetState(initialValue, confirmValueChange, skipHiddenState) */
    @JvmStatic
    fun d(initialValue: Any?, confirmValueChange: Any?, skipHiddenState: Boolean, composer: Any?, changed: Int, defaults: Int): fd_2 =
        fd_2(composeValue(composer) {
            rememberStandardBottomSheetState(
                initialValue = if (defaults.dflt(0)) SheetValue.PartiallyExpanded else initialValue as SheetValue,
                confirmValueChange = if (defaults.dflt(1)) ({ true }) else confirmValueChange as (SheetValue) -> Boolean,
                skipHiddenState = if (defaults.dflt(2)) true else skipHiddenState,
            )
        })
}
