package com.valmenex.terminal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import sessions.TerminalSession

/**
 * The scroll bar beside a terminal: a thumb showing where the screen stands in the scrollback,
 * shown while the terminal scrolls and hidden again a moment after.
 */
class TerminalScrollerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** The session whose terminal this bar scrolls with. */
    var terminalSession: TerminalSession? = null

    private val thumb = Paint().apply { color = Color.GRAY }
    private val hide = Runnable { visibility = INVISIBLE }

    /** Redraws the thumb at the terminal's scroll position and shows it for a while. */
    fun updateScrollbar() {
        visibility = VISIBLE
        removeCallbacks(hide)
        postDelayed(hide, HIDE_DELAY_MS)
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val emulator = terminalSession?.getEmulator() ?: return
        val scrollback = emulator.getScrollbackRows()
        val total = scrollback + emulator.rows
        val thumbHeight = height * emulator.rows / total.coerceAtLeast(1)
        val top = (height - thumbHeight) * (scrollback - emulator.getScrollOffset()) / scrollback.coerceAtLeast(1)
        canvas.drawRect(0f, top.toFloat(), width.toFloat(), (top + thumbHeight).toFloat(), thumb)
    }

    private companion object {
        const val HIDE_DELAY_MS = 1500L
    }
}
