// Minified name of androidx.compose.material3.ModalBottomSheetKt (ModalBottomSheet, rememberModalBottomSheetState): hands on to the real one.
package a1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
object k7_2 {
    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) */
    @JvmStatic
    fun T(skipPartiallyExpanded: Boolean, confirmValueChange: Any?, composer: Any?, changed: Int, defaults: Int): fd_2 =
        fd_2(composeValue(composer) {
            rememberModalBottomSheetState(
                skipPartiallyExpanded = if (defaults.dflt(0)) false else skipPartiallyExpanded,
                confirmValueChange = if (defaults.dflt(1)) ({ true }) else confirmValueChange as (SheetValue) -> Boolean,
            )
        })

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
     * contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content)
     */
    @JvmStatic
    fun s(
        onDismissRequest: Any?, modifier: Any?, sheetState: Any?, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?,
        properties: Any?, content: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        val container = if (defaults.dflt(6)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
        // A null contentWindowInsets falls back to BottomSheetDefaults.windowInsets even when its
        // default bit is clear, whereas the real ModalBottomSheet takes only a non-null lambda
        // there.
        val insets = contentWindowInsets as Function2<Any?, Any?, Any?>?
        ModalBottomSheet(
            onDismissRequest = fn0(onDismissRequest),
            modifier = modifier(modifier),
            sheetState = if (defaults.dflt(2)) rememberModalBottomSheetState() else (sheetState as fd_2).state,
            sheetMaxWidth = if (defaults.dflt(3)) BottomSheetDefaults.SheetMaxWidth else dp(sheetMaxWidth),
            sheetGesturesEnabled = if (defaults.dflt(4)) true else sheetGesturesEnabled,
            shape = if (defaults.dflt(5)) BottomSheetDefaults.ExpandedShape else shape(shape),
            containerColor = container,
            contentColor = if (defaults.dflt(7)) contentColorFor(container) else Color(contentColor.toULong()),
            tonalElevation = if (defaults.dflt(8)) 0f.let { dp(it) } else dp(tonalElevation),
            scrimColor = if (defaults.dflt(9)) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
            dragHandle = if (defaults.dflt(10)) ({ BottomSheetDefaults.DragHandle() }) else content2(dragHandle),
            contentWindowInsets = if (defaults.dflt(11) || insets == null) ({ BottomSheetDefaults.windowInsets })
            else ({ windowInsets(insets.invoke(r_2.of(currentComposer), 0)) }),
            properties = if (defaults.dflt(12)) ModalBottomSheetDefaults.properties else (properties as t7_2).properties,
            content = content3<ColumnScope>(content)!!,
        )
    }
}
