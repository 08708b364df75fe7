package listeners

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputContentInfo

/**
 * The keyboard connection of the terminal view when the IME may suggest text: committed text goes
 * to the session as it is, key events and deletions go through the view's key handling, pasted
 * content (images, files) to its handler.
 */
class TerminalInputConnection(
    view: View,
    private val onText: (String) -> Unit,
    private val onKeyEvent: (KeyEvent) -> Boolean,
    private val onContent: (InputContentInfo) -> Boolean,
) : BaseInputConnection(view, false) {

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        if (!text.isNullOrEmpty()) onText(text.toString())
        return true
    }

    override fun sendKeyEvent(event: KeyEvent): Boolean = onKeyEvent(event)

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        repeat(beforeLength.coerceAtLeast(1)) {
            onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
        return true
    }

    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean =
        onContent(inputContentInfo)
}
