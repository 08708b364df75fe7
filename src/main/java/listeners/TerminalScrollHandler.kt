package listeners

import input.MouseReports
import sessions.TerminalSession

/**
 * Decides where a scroll goes. While the remote program tracks the mouse (and the view is not
 * selecting text), the scroll is sent to it as mouse-wheel reports at the cursor cell; otherwise the
 * view scrolls the scrollback itself.
 */
class TerminalScrollHandler {

    /** True when the scroll was sent to the remote end. */
    fun handleScroll(
        session: TerminalSession,
        deltaRow: Int,
        copyMode: Boolean,
        isModeSupported: Boolean,
        cursorCol: Int,
        caretRow: Int,
    ): Boolean {
        val emulator = session.getEmulator()
        if (copyMode || !isModeSupported || emulator.getMouseTrackingMode() == 0 || deltaRow == 0) return false
        // Wheel up is button 64, wheel down 65; one report per row.
        val button = if (deltaRow > 0) WHEEL_DOWN else WHEEL_UP
        val encoding = emulator.getMouseEncoding()
        val report = if (encoding == 2) {
            "\u001b[<$button;$cursorCol;${caretRow}M"
        } else {
            "\u001b[M" + (32 + button).toChar() + (32 + cursorCol).toChar() + (32 + caretRow).toChar()
        }
        repeat(kotlin.math.abs(deltaRow)) { session.writeString(report) }
        return true
    }

    private companion object {
        const val WHEEL_UP = 64
        const val WHEEL_DOWN = 65
    }
}
