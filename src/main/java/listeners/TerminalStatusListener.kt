package listeners

import android.view.MotionEvent
import android.view.View
import com.server.auditor.ssh.client.ssh.terminal.domain.TerminalViewGestureController
import input.TerminalKey

/** What the terminal screen hears from its terminal view: keys sent, taps, links, modifiers, zoom, keyboard, selection. */
interface TerminalStatusListener {
    /** A key sent by a gesture, by its name ("Tab", "Home", "Page Up", ...). */
    fun onSpecialKeySent(keyName: String)

    fun onZoomChanged(direction: TerminalViewGestureController.ZoomDirection)

    fun onSelectionCancelled()

    fun onOutOfMemory()

    fun onScrollStarted()

    /** A tap on a cell with no link under it (column 0-based, row 1-based), with the mouse tracking mode then on. */
    fun onCellTapped(view: View, mouseTrackingMode: Int, column: Int, row: Int)

    fun onLinksFound(view: View, links: ArrayList<String>, event: MotionEvent)

    fun onModifierChanged(view: View, modifier: TerminalKey, active: Boolean)

    fun onKeyboardVisibilityChanged(view: View, visible: Boolean)
}
