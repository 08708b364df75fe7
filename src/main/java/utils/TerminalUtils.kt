package utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.WindowManager

/** Screen geometry for the terminal view: display and visible-frame sizes, pixel to cell. */
object TerminalUtils {
    @JvmStatic
    fun getDisplayBounds(context: Context): Rect {
        val metrics = context.resources.displayMetrics
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        return windowManager?.currentWindowMetrics?.bounds ?: Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /** The part of the window not covered by system bars or the keyboard, or null outside an activity. */
    @JvmStatic
    fun getVisibleFrame(context: Context): Rect? {
        val decor = (context as? Activity)?.window?.decorView ?: return null
        return Rect().also { decor.getWindowVisibleDisplayFrame(it) }
    }

    /** The 0-based column under x, kept inside the screen. */
    @JvmStatic
    fun xToColumn(x: Int, columns: Int, charWidth: Int): Int =
        if (charWidth <= 0) 0 else (x / charWidth).coerceIn(0, (columns - 1).coerceAtLeast(0))

    /** The 0-based row under y, kept inside the screen. */
    @JvmStatic
    fun yToRow(y: Int, rows: Int, charHeight: Int): Int =
        if (charHeight <= 0) 0 else (y / charHeight).coerceIn(0, (rows - 1).coerceAtLeast(0))
}
