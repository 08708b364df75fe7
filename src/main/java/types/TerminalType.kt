package types

/** The terminal a session emulates, as it tells the remote end; some keys send other sequences on a VT100. */
enum class TerminalType {
    XTERM,
    VT100,
}
