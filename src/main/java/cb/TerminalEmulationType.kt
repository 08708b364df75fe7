package cb

/** The terminal type a session announces to the remote end (its TERM value). */
enum class TerminalEmulationType(val value: String) {
    XTERM_256COLOR("xterm-256color"),
    XTERM("xterm"),
    VT100("vt100"),
    VT220("vt220"),
    LINUX("linux");

    companion object {
        /** The type with this TERM value; xterm-256color when it is not one of them. */
        @JvmStatic
        fun fromValue(value: String?): TerminalEmulationType =
            entries.firstOrNull { it.value == value } ?: XTERM_256COLOR
    }
}
