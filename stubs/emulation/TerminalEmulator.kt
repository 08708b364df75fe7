// Stand-in for the terminal library's emulator: a small VT100/xterm screen model (text with SGR colours, bold and inverse; the bell is reported).
package emulation

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

/**
 * The screen of one terminal session: rows of cells, a cursor, a scrollback and the modes the view
 * asks about (application cursor keys, bracketed paste, mouse tracking). [process] takes the
 * decoded output of the remote end; answers the terminal owes the remote end (cursor position,
 * device attributes) go to [responder].
 */
class TerminalEmulator(rows: Int, columns: Int, private val scrollbackLines: Int = 1000) {

    var rows = rows.coerceAtLeast(1)
        private set
    var columns = columns.coerceAtLeast(1)
        private set

    var responder: ((String) -> Unit)? = null

    /** Told of each bell (BEL) the remote end sends. */
    var bellListener: (() -> Unit)? = null
    private var shellType: String = ""

    /** One row: its characters and, per cell, the style packed by [style] (colours, bold, inverse). */
    private class Line(width: Int) {
        val chars = CharArray(width) { ' ' }
        val styles = IntArray(width) { DEFAULT_STYLE }
    }

    private var screen = Array(this.rows) { blankLine(this.columns) }
    private val scrollback = ArrayList<Line>()

    /** The style new characters get (SGR): foreground and background index (256 = default), bold, inverse. */
    private var currentStyle = DEFAULT_STYLE
    private var foreground = Color.WHITE
    private var background = Color.BLACK
    private var palette = IntArray(16) { Color.WHITE }
    private var scrollOffset = 0

    private var cursorRow = 0
    private var cursorCol = 0
    private var savedRow = 0
    private var savedCol = 0
    private var wrapPending = false
    private var top = 0
    private var bottom = this.rows - 1

    private var cursorKeysAppMode = false
    private var bracketedPasteMode = false
    private var cursorVisible = true
    private var cursorEnabled = true
    private var attached = false
    private var mouseTrackingMode = 0
    private var mouseEncoding = 0

    private var state = State.NORMAL
    private val params = StringBuilder()

    private val paint = Paint().apply {
        typeface = Typeface.MONOSPACE
        textSize = 24f
        isAntiAlias = true
    }

    private enum class State { NORMAL, ESC, CSI, OSC, CHARSET }

    private fun blankLine(width: Int) = Line(width)

    @Synchronized
    fun process(text: CharSequence) {
        for (c in text) processChar(c)
    }

    private fun processChar(c: Char) {
        when (state) {
            State.NORMAL -> when (c) {
                '\u001b' -> state = State.ESC
                '\r' -> { cursorCol = 0; wrapPending = false }
                '\n', '\u000b', '\u000c' -> lineFeed()
                '\b' -> { if (cursorCol > 0) cursorCol--; wrapPending = false }
                '\t' -> cursorCol = minOf(columns - 1, (cursorCol / 8 + 1) * 8)
                '\u0007' -> bellListener?.invoke()
                '\u0000', '\u000e', '\u000f' -> Unit
                else -> if (c >= ' ') put(c)
            }
            State.ESC -> {
                state = State.NORMAL
                when (c) {
                    '[' -> { params.setLength(0); state = State.CSI }
                    ']' -> { params.setLength(0); state = State.OSC }
                    '(', ')' -> state = State.CHARSET
                    '7' -> { savedRow = cursorRow; savedCol = cursorCol }
                    '8' -> { cursorRow = savedRow; cursorCol = savedCol; wrapPending = false }
                    'D' -> lineFeed()
                    'E' -> { cursorCol = 0; lineFeed() }
                    'M' -> reverseIndex()
                    'c' -> reset()
                    '=', '>' -> Unit
                }
            }
            // The character set chosen by ESC ( or ESC ) is dropped, so line-drawing characters
            // print as the plain letters sent, unlike the terminal library's emulator, which maps
            // them to box-drawing glyphs.
            State.CHARSET -> state = State.NORMAL
            // Operating-system commands are skipped whole, so a window title or colour change sent
            // this way has no effect here, unlike the terminal library's emulator, which acts on
            // them.
            State.OSC -> if (c == '\u0007' || c == '\u001b') state = State.NORMAL
            State.CSI -> if (c in '0'..'9' || c == ';' || c == '?' || c == '>' || c == '!') {
                params.append(c)
            } else {
                state = State.NORMAL
                csi(c)
            }
        }
    }

    /**
     * Every character takes exactly one cell here; wide and combining characters get no special
     * width, unlike the terminal library's emulator, which measures each character's width.
     */
    private fun put(c: Char) {
        if (wrapPending) {
            cursorCol = 0
            lineFeed()
            wrapPending = false
        }
        screen[cursorRow].chars[cursorCol] = c
        screen[cursorRow].styles[cursorCol] = currentStyle
        if (cursorCol == columns - 1) wrapPending = true else cursorCol++
    }

    private fun lineFeed() {
        wrapPending = false
        if (cursorRow == bottom) scrollUp(1) else if (cursorRow < rows - 1) cursorRow++
    }

    private fun reverseIndex() {
        if (cursorRow == top) scrollDown(1) else if (cursorRow > 0) cursorRow--
    }

    private fun scrollUp(count: Int) {
        repeat(count) {
            val gone = screen[top]
            if (top == 0) {
                scrollback.add(gone)
                if (scrollback.size > scrollbackLines) scrollback.removeAt(0)
            }
            for (r in top until bottom) screen[r] = screen[r + 1]
            screen[bottom] = blankLine(columns)
        }
    }

    private fun scrollDown(count: Int) {
        repeat(count) {
            for (r in bottom downTo top + 1) screen[r] = screen[r - 1]
            screen[top] = blankLine(columns)
        }
    }

    private fun csi(final: Char) {
        val raw = params.toString()
        val private = raw.startsWith("?")
        val args = raw.trimStart('?', '>', '!').split(';').map { it.toIntOrNull() ?: 0 }
        fun arg(i: Int, default: Int) = args.getOrNull(i)?.takeIf { it != 0 } ?: default
        wrapPending = false
        when (final) {
            'A' -> cursorRow = maxOf(0, cursorRow - arg(0, 1))
            'B' -> cursorRow = minOf(rows - 1, cursorRow + arg(0, 1))
            'C' -> cursorCol = minOf(columns - 1, cursorCol + arg(0, 1))
            'D' -> cursorCol = maxOf(0, cursorCol - arg(0, 1))
            'E' -> { cursorRow = minOf(rows - 1, cursorRow + arg(0, 1)); cursorCol = 0 }
            'F' -> { cursorRow = maxOf(0, cursorRow - arg(0, 1)); cursorCol = 0 }
            'G' -> cursorCol = (arg(0, 1) - 1).coerceIn(0, columns - 1)
            'd' -> cursorRow = (arg(0, 1) - 1).coerceIn(0, rows - 1)
            'H', 'f' -> {
                cursorRow = (arg(0, 1) - 1).coerceIn(0, rows - 1)
                cursorCol = (arg(1, 1) - 1).coerceIn(0, columns - 1)
            }
            'J' -> when (args.getOrNull(0) ?: 0) {
                0 -> { clearLine(cursorRow, cursorCol, columns); for (r in cursorRow + 1 until rows) clearLine(r, 0, columns) }
                1 -> { for (r in 0 until cursorRow) clearLine(r, 0, columns); clearLine(cursorRow, 0, cursorCol + 1) }
                else -> for (r in 0 until rows) clearLine(r, 0, columns)
            }
            'K' -> when (args.getOrNull(0) ?: 0) {
                0 -> clearLine(cursorRow, cursorCol, columns)
                1 -> clearLine(cursorRow, 0, cursorCol + 1)
                else -> clearLine(cursorRow, 0, columns)
            }
            'X' -> clearLine(cursorRow, cursorCol, minOf(columns, cursorCol + arg(0, 1)))
            'P' -> {
                val line = screen[cursorRow]
                val n = minOf(arg(0, 1), columns - cursorCol)
                System.arraycopy(line.chars, cursorCol + n, line.chars, cursorCol, columns - cursorCol - n)
                System.arraycopy(line.styles, cursorCol + n, line.styles, cursorCol, columns - cursorCol - n)
                clearLine(cursorRow, columns - n, columns)
            }
            '@' -> {
                val line = screen[cursorRow]
                val n = minOf(arg(0, 1), columns - cursorCol)
                System.arraycopy(line.chars, cursorCol, line.chars, cursorCol + n, columns - cursorCol - n)
                System.arraycopy(line.styles, cursorCol, line.styles, cursorCol + n, columns - cursorCol - n)
                clearLine(cursorRow, cursorCol, cursorCol + n)
            }
            'm' -> selectGraphicRendition(args)
            'L' -> if (cursorRow in top..bottom) { val t = top; top = cursorRow; scrollDown(arg(0, 1)); top = t }
            'M' -> if (cursorRow in top..bottom) { val t = top; top = cursorRow; scrollUp(arg(0, 1)); top = t }
            'S' -> scrollUp(arg(0, 1))
            'T' -> scrollDown(arg(0, 1))
            'r' -> {
                top = (arg(0, 1) - 1).coerceIn(0, rows - 1)
                bottom = (arg(1, rows) - 1).coerceIn(top, rows - 1)
                cursorRow = 0
                cursorCol = 0
            }
            's' -> { savedRow = cursorRow; savedCol = cursorCol }
            'u' -> { cursorRow = savedRow; cursorCol = savedCol }
            'n' -> if (args.getOrNull(0) == 6) responder?.invoke("\u001b[${cursorRow + 1};${cursorCol + 1}R")
                else if (args.getOrNull(0) == 5) responder?.invoke("\u001b[0n")
            'c' -> if (!raw.startsWith(">")) responder?.invoke("\u001b[?1;2c")
            'h', 'l' -> if (private) args.forEach { setMode(it, final == 'h') }
        }
    }

    private fun setMode(mode: Int, on: Boolean) {
        when (mode) {
            1 -> cursorKeysAppMode = on
            25 -> cursorVisible = on
            9 -> mouseTrackingMode = if (on) 1 else 0
            1000 -> mouseTrackingMode = if (on) 2 else 0
            1002 -> mouseTrackingMode = if (on) 3 else 0
            1003 -> mouseTrackingMode = if (on) 4 else 0
            1005 -> mouseEncoding = if (on) 1 else 0
            1006 -> mouseEncoding = if (on) 2 else 0
            2004 -> bracketedPasteMode = on
            // No second buffer here: entering or leaving the alternate screen clears the screen.
            1049, 47, 1047 -> for (r in 0 until rows) clearLine(r, 0, columns)
        }
    }

    private fun clearLine(row: Int, from: Int, to: Int) {
        val line = screen[row]
        for (i in from.coerceAtLeast(0) until to.coerceAtMost(columns)) {
            line.chars[i] = ' '
            line.styles[i] = DEFAULT_STYLE
        }
    }

    /** SGR: 0 reset, 1/22 bold, 7/27 inverse, 30-37/90-97/38;5;n foreground, 40-47/100-107/48;5;n background, 39/49 default. */
    private fun selectGraphicRendition(args: List<Int>) {
        var fg = currentStyle and 0x1FF
        var bg = (currentStyle shr 9) and 0x1FF
        var flags = currentStyle and (BOLD or INVERSE)
        var i = 0
        while (i < args.size) {
            when (val code = args[i]) {
                0 -> { fg = DEFAULT_COLOR; bg = DEFAULT_COLOR; flags = 0 }
                1 -> flags = flags or BOLD
                22 -> flags = flags and BOLD.inv()
                7 -> flags = flags or INVERSE
                27 -> flags = flags and INVERSE.inv()
                in 30..37 -> fg = code - 30
                in 90..97 -> fg = code - 90 + 8
                39 -> fg = DEFAULT_COLOR
                in 40..47 -> bg = code - 40
                in 100..107 -> bg = code - 100 + 8
                49 -> bg = DEFAULT_COLOR
                38, 48 -> if (args.getOrNull(i + 1) == 5) {
                    val index = (args.getOrNull(i + 2) ?: 0).coerceIn(0, 255)
                    if (code == 38) fg = index else bg = index
                    i += 2
                }
            }
            i++
        }
        currentStyle = fg or (bg shl 9) or flags
    }

    /** The colour of a palette index (0-15 the scheme's, 16-255 xterm's cube and greys). */
    private fun indexColor(index: Int): Int = when {
        index < 16 -> palette[index % palette.size]
        index < 232 -> {
            val i = index - 16
            fun level(v: Int) = if (v == 0) 0 else 55 + v * 40
            Color.rgb(level(i / 36), level(i / 6 % 6), level(i % 6))
        }
        else -> (8 + (index - 232) * 10).let { Color.rgb(it, it, it) }
    }

    /** The colours a cell of this style is drawn in: foreground, background. */
    private fun cellColors(style: Int): Pair<Int, Int> {
        val fgIndex = style and 0x1FF
        val bgIndex = (style shr 9) and 0x1FF
        val bold = style and BOLD != 0
        var fg = if (fgIndex == DEFAULT_COLOR) foreground else indexColor(if (bold && fgIndex < 8) fgIndex + 8 else fgIndex)
        var bg = if (bgIndex == DEFAULT_COLOR) background else indexColor(bgIndex)
        if (style and INVERSE != 0) fg = bg.also { bg = fg }
        return fg to bg
    }

    /** Draws from now on in this scheme: default foreground and background, and the 16 ANSI colours. */
    @Synchronized
    fun setColorScheme(foreground: Int, background: Int, palette: IntArray) {
        this.foreground = foreground
        this.background = background
        if (palette.isNotEmpty()) this.palette = palette.copyOf()
    }

    private fun reset() {
        screen = Array(rows) { blankLine(columns) }
        cursorRow = 0; cursorCol = 0; top = 0; bottom = rows - 1; currentStyle = DEFAULT_STYLE
        cursorKeysAppMode = false; bracketedPasteMode = false; cursorVisible = true
        mouseTrackingMode = 0; mouseEncoding = 0; wrapPending = false
    }

    /** Keeps the text of each row that still fits; the cursor stays inside the new size. */
    @Synchronized
    fun resize(newRows: Int, newColumns: Int) {
        if (newRows <= 0 || newColumns <= 0 || (newRows == rows && newColumns == columns)) return
        val old = screen
        val shift = maxOf(0, cursorRow - (newRows - 1))
        for (r in 0 until shift) scrollback.add(old[r])
        // Rows are cut at the new width rather than rewrapped, unlike the terminal library's
        // emulator, which reflows wrapped lines when the column count changes.
        screen = Array(newRows) { r ->
            val src = old.getOrNull(r + shift)
            blankLine(newColumns).also { line ->
                src?.chars?.copyInto(line.chars, 0, 0, minOf(src.chars.size, newColumns))
                src?.styles?.copyInto(line.styles, 0, 0, minOf(src.styles.size, newColumns))
            }
        }
        rows = newRows
        columns = newColumns
        cursorRow = (cursorRow - shift).coerceIn(0, rows - 1)
        cursorCol = cursorCol.coerceIn(0, columns - 1)
        top = 0
        bottom = rows - 1
        wrapPending = false
    }

    /** The text of screen row [row] (0 is the top row shown), trailing blanks dropped. */
    @Synchronized
    fun getRowText(row: Int): String {
        val line = visibleLine(row) ?: return ""
        return String(line.chars).trimEnd()
    }

    /** The foreground and background colour the cell at [row], [column] of the screen shown is drawn in. */
    @Synchronized
    fun getCellColors(row: Int, column: Int): Pair<Int, Int> =
        cellColors(visibleLine(row)?.styles?.getOrNull(column) ?: DEFAULT_STYLE)

    private fun visibleLine(row: Int): Line? {
        val index = scrollback.size - scrollOffset + row
        return if (index < scrollback.size) scrollback.getOrNull(index) else screen.getOrNull(index - scrollback.size)
    }

    @Synchronized
    fun draw(canvas: Canvas, paddingTop: Int, paddingLeft: Int) {
        val charWidth = paint.measureText("W")
        val metrics = paint.fontMetrics
        val lineHeight = metrics.descent - metrics.ascent
        canvas.drawColor(background)
        for (r in 0 until rows) {
            val line = visibleLine(r) ?: continue
            val y = paddingTop + r * lineHeight
            var start = 0
            // One run of cells per style: its background, then its text.
            while (start < line.chars.size) {
                var end = start + 1
                while (end < line.chars.size && line.styles[end] == line.styles[start]) end++
                val (fg, bg) = cellColors(line.styles[start])
                val x = paddingLeft + start * charWidth
                if (bg != background) {
                    paint.color = bg
                    canvas.drawRect(x, y, paddingLeft + end * charWidth, y + lineHeight, paint)
                }
                paint.color = fg
                paint.isFakeBoldText = line.styles[start] and BOLD != 0
                canvas.drawText(line.chars, start, end - start, x, y - metrics.ascent, paint)
                start = end
            }
        }
        paint.isFakeBoldText = false
        paint.color = foreground
        if (cursorEnabled && cursorVisible && scrollOffset == 0) {
            val x = paddingLeft + cursorCol * charWidth
            val y = paddingTop + cursorRow * lineHeight
            paint.alpha = 128
            canvas.drawRect(x, y, x + charWidth, y + lineHeight, paint)
            paint.alpha = 255
        }
    }

    fun isScrolledToBottom(): Boolean = scrollOffset == 0

    /** Lines kept above the screen. */
    fun getScrollbackRows(): Int = scrollback.size

    /** How many lines the screen is scrolled back from the bottom. */
    fun getScrollOffset(): Int = scrollOffset

    fun scrollToBottom() {
        scrollOffset = 0
    }

    @Synchronized
    fun scrollBackward(lines: Int) {
        scrollOffset = (scrollOffset + lines).coerceIn(0, scrollback.size)
    }

    @Synchronized
    fun scrollForward(lines: Int) {
        scrollOffset = (scrollOffset - lines).coerceIn(0, scrollback.size)
    }

    fun setAttached(attached: Boolean) {
        this.attached = attached
    }

    fun setCursorEnabled(enabled: Boolean) {
        cursorEnabled = enabled
    }

    fun isCursorKeysAppMode(): Boolean = cursorKeysAppMode

    fun isBracketedPasteMode(): Boolean = bracketedPasteMode

    /** 0 off, 1 X10, 2 normal (press/release), 3 button-event, 4 any-event tracking. */
    fun getMouseTrackingMode(): Int = mouseTrackingMode

    /** 0 default, 1 UTF-8, 2 SGR encoding of mouse reports. */
    fun getMouseEncoding(): Int = mouseEncoding

    fun getShellType(): String = shellType

    /** Draws with the settings' font from now on (cell size as the view measures it). */
    @Synchronized
    fun applySettings(settings: settings.TerminalSettings?) {
        settings ?: return
        paint.textSize = settings.textSize
        paint.typeface = settings.typeface
    }

    /** The colours the screen is drawn in: background, foreground (ARGB). */
    fun getColorScheme(): IntArray = intArrayOf(background, foreground)

    /** No automatic new-line mode here (LNM is never set), so Enter sends CR alone. */
    fun isNewLineMode(): Boolean = false

    fun getCursorRow(): Int = cursorRow

    fun getCursorColumn(): Int = cursorCol

    fun setShellType(type: String) {
        shellType = type
    }

    private companion object {
        const val DEFAULT_COLOR = 256
        const val DEFAULT_STYLE = DEFAULT_COLOR or (DEFAULT_COLOR shl 9)
        const val BOLD = 1 shl 18
        const val INVERSE = 1 shl 19
    }
}
