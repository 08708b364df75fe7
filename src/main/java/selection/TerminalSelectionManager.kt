/*
 * Turns touches on a terminal view into a cell selection and copies its text to the clipboard.
 * onTouch maps pixels to clamped cells and updates start and end. draw and copySelection read them
 * through ordered(), so dragging upward or leftward works. Character size comes from the settings
 * and the grid from the session's emulator, so both setters must run before touches count.
 */
package selection

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import listeners.TerminalStatusListener
import sessions.TerminalSession
import settings.TerminalSettings

/**
 * Text selection on a terminal screen in copy mode: a touch marks the first cell, a drag the last
 * (dragging past the top or bottom asks to scroll), lifting copies the selected text to the
 * clipboard. The selection is drawn over the screen in the scheme's foreground colour.
 */
class TerminalSelectionManager(
    private val context: Context,
    colorScheme: IntArray?,
    private var statusListener: TerminalStatusListener?,
) {
    private var listener: SelectionListener? = null
    private var settings: TerminalSettings? = null
    private var session: TerminalSession? = null
    private var selecting = false
    /**
     * Cells are (column, row) pairs; start is where the finger went down, and it may come after
     * end.
     */
    private var start: Pair<Int, Int>? = null
    private var end: Pair<Int, Int>? = null
    /**
     * Cached by onTouch so draw offsets rectangles by the same padding the touch mapping used.
     */
    private var paddingLeft = 0
    private var paddingTop = 0

    private val highlight = Paint().apply {
        // Entry 1 of the colour scheme, or white; alpha 80 of 255 keeps the text under it
        // readable.
        color = colorScheme?.getOrNull(1) ?: Color.WHITE
        alpha = 80
    }

    fun setListener(listener: SelectionListener?) {
        this.listener = listener
    }

    fun setStatusListener(listener: TerminalStatusListener?) {
        statusListener = listener
    }

    fun setTerminalSettings(settings: TerminalSettings) {
        this.settings = settings
    }

    fun setTerminalSession(session: TerminalSession) {
        this.session = session
    }

    fun setSelecting(selecting: Boolean) {
        this.selecting = selecting
    }

    fun hasSelection(): Boolean = start != null && end != null

    /**
     * Clears silently; only onKeyPressed also tells the listener.
     */
    fun reset() {
        start = null
        end = null
        selecting = false
    }

    /** Any key leaves the selection. */
    fun onKeyPressed() {
        reset()
        listener?.onCancel()
    }

    fun onTouch(view: View, event: MotionEvent): Boolean {
        // Without a positive cell size or an emulator, the touch is not consumed and returns
        // false.
        val charWidth = settings?.getCharWidth()?.takeIf { it > 0 } ?: return false
        val charHeight = settings?.getCharHeight()?.takeIf { it > 0 } ?: return false
        val emulator = session?.getEmulator() ?: return false
        paddingLeft = view.paddingLeft
        paddingTop = view.paddingTop
        // Example: x=130, paddingLeft=10, charWidth=12 gives 120/12 = column 10. Touches in the
        // padding or past the grid clamp to the edge cells.
        val column = ((event.x.toInt() - paddingLeft) / charWidth).coerceIn(0, emulator.columns - 1)
        val row = ((event.y.toInt() - paddingTop) / charHeight).coerceIn(0, emulator.rows - 1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                selecting = true
                start = column to row
                end = column to row
            }
            MotionEvent.ACTION_MOVE -> if (selecting) {
                end = column to row
                // One row is requested per move event while the finger stays beyond an edge; y is
                // relative to the view.
                if (event.y < 0) listener?.onSelectionScroll(1, false)
                if (event.y > view.height) listener?.onSelectionScroll(1, true)
            }
            MotionEvent.ACTION_UP -> if (selecting) {
                end = column to row
                selecting = false
                copySelection()
            }
            // Cancel only stops the drag; start and end stay, so the partial selection is still
            // drawn.
            MotionEvent.ACTION_CANCEL -> selecting = false
        }
        return true
    }

    fun draw(canvas: Canvas) {
        val (first, last) = ordered() ?: return
        val charWidth = settings?.getCharWidth() ?: return
        val charHeight = settings?.getCharHeight() ?: return
        val columns = session?.getEmulator()?.columns ?: return
        // The first row starts at the start column, middle rows span the full width, and the last
        // row ends at the end column inclusive (hence to + 1).
        for (row in first.second..last.second) {
            val from = if (row == first.second) first.first else 0
            val to = if (row == last.second) last.first else columns - 1
            canvas.drawRect(
                (paddingLeft + from * charWidth).toFloat(),
                (paddingTop + row * charHeight).toFloat(),
                (paddingLeft + (to + 1) * charWidth).toFloat(),
                (paddingTop + (row + 1) * charHeight).toFloat(),
                highlight,
            )
        }
    }

    /** The selected cells from the earlier to the later one. */
    private fun ordered(): Pair<Pair<Int, Int>, Pair<Int, Int>>? {
        val a = start ?: return null
        val b = end ?: return null
        // Cells are ordered by row first, then by column.
        return if (a.second < b.second || (a.second == b.second && a.first <= b.first)) a to b else b to a
    }

    private fun copySelection() {
        val (first, last) = ordered() ?: return
        val emulator = session?.getEmulator() ?: return
        val text = (first.second..last.second).joinToString("\n") { row ->
            val line = emulator.getRowText(row)
            val from = if (row == first.second) first.first else 0
            // The end is clamped to the row's text. A start past the text yields an empty line,
            // which still keeps its "\n" separator.
            val to = if (row == last.second) last.first + 1 else line.length
            if (from >= line.length) "" else line.substring(from, to.coerceAtMost(line.length))
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText(null, text))
        // Passes false because the copy follows lifting the finger rather than an explicit
        // request.
        listener?.onSelectionCopied(false)
    }
}
