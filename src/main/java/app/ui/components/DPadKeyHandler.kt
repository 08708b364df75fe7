/*
 * Turns a D-pad key event into a new text selection. The shared selection calculation gets the
 * current selection, text length, shift state and stored anchor. Its anchor is written back to the
 * shared state, and its bounds are pushed through onValueChange.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components2.DpadSelectionKt.computeDpadSelectionResult as calculateDpadSelection
import app.ui.components2.DpadSelectionKt.reportDpadWorkaroundUsage

internal class DPadKeyHandler(
    private val value: TextFieldValue,
    private val anchor: MutableState<Int?>,
    private val onValueChange: (TextFieldValue) -> Unit
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val selectionResult = calculateDpadSelection(
            keyEvent.key.nativeKeyCode,
            keyEvent.isShiftPressed,
            value.selection.start,
            value.selection.end,
            value.text.length,
            anchor.value
        )
        anchor.value = selectionResult.anchorPosition
        onValueChange(
            value.copy(selection = TextRange(selectionResult.selectionStart, selectionResult.selectionEnd))
        )
        reportDpadWorkaroundUsage(keyEvent.nativeKeyEvent.device)
        // Always returns true, so the event is reported as handled whatever the calculation
        // returned.
        return true
    }
}
