// Stand-in for the terminal library's drawing surface interface (the view a session's emulator draws on).
package emulation

/** The view a terminal session draws into: told to redraw when the screen changes, and handed copied text. */
interface TerminalSurface {
    fun onInvalidateRequested()

    fun copyToClipboard(bytes: ByteArray?)
}
