package input

/**
 * The xterm mouse reports a terminal sends while the remote program tracks the mouse. Cells are
 * 1-based. The encoding is the emulator's: 0 default (X10 bytes), 1 UTF-8 (same bytes as chars
 * above 95 columns), 2 SGR (`ESC [ < b ; x ; y M|m`).
 */
object MouseReports {
    private const val LEFT_BUTTON = 0
    private const val RELEASE = 3
    private const val MOTION = 32

    @JvmStatic
    fun press(encoding: Int, column: Int, row: Int): String = encode(encoding, LEFT_BUTTON, column, row, false)

    @JvmStatic
    fun move(encoding: Int, column: Int, row: Int): String = encode(encoding, LEFT_BUTTON + MOTION, column, row, false)

    @JvmStatic
    fun release(encoding: Int, column: Int, row: Int): String = encode(encoding, LEFT_BUTTON, column, row, true)

    /** A press of [button] and its release (button code [releaseCode] in the legacy encodings) at the top-left cell. */
    @JvmStatic
    fun report(encoding: Int, button: Int, releaseCode: Int): String =
        if (encoding == 2) {
            encode(encoding, button, 1, 1, false) + encode(encoding, button, 1, 1, true)
        } else {
            encode(encoding, button, 1, 1, false) + encode(encoding, releaseCode, 1, 1, false)
        }

    private fun encode(encoding: Int, button: Int, column: Int, row: Int, release: Boolean): String =
        if (encoding == 2) {
            "\u001b[<$button;$column;${row}${if (release) 'm' else 'M'}"
        } else {
            val code = if (release) RELEASE else button
            "\u001b[M" + (32 + code).toChar() + (32 + column).coerceAtMost(if (encoding == 1) 2047 else 255).toChar() +
                (32 + row).coerceAtMost(if (encoding == 1) 2047 else 255).toChar()
        }
}
