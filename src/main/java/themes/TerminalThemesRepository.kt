/*
 * Offers four built-in terminal schemes from a map in the companion, which all instances share,
 * keyed by scheme name. Every lookup goes through find, which gives the Dark scheme for a null or
 * unknown name. The map keeps the order of the list it was built from.
 */
package themes

/**
 * The terminal colour schemes the app offers, by name, and the default one. A name that is not
 * known (or none) gives the default scheme.
 */
class TerminalThemesRepository {

    /** Every scheme, by name, in the order they are listed. */
    fun loadSchemes(): Map<String, TerminalTheme> = THEMES

    fun getTerminalThemes(): Map<String, TerminalTheme> = THEMES

    fun loadTheme(name: String?): TerminalTheme = find(name)

    fun getScheme(name: String?): TerminalTheme = find(name)

    fun getSchemeSync(name: String?): TerminalTheme = find(name)

    /**
     * The lookup is exact and case-sensitive: "Solarized Light" finds that scheme, while
     * "solarized light" or null falls back to Dark.
     */
    private fun find(name: String?): TerminalTheme = THEMES[name] ?: defaultTheme()

    companion object {
        // The toInt calls keep the ARGB bits of these opaque colours, so the values become
        // negative Ints.
        private val XTERM_PALETTE = intArrayOf(
            0xFF000000.toInt(), 0xFFCD0000.toInt(), 0xFF00CD00.toInt(), 0xFFCDCD00.toInt(),
            0xFF0000EE.toInt(), 0xFFCD00CD.toInt(), 0xFF00CDCD.toInt(), 0xFFE5E5E5.toInt(),
            0xFF7F7F7F.toInt(), 0xFFFF0000.toInt(), 0xFF00FF00.toInt(), 0xFFFFFF00.toInt(),
            0xFF5C5CFF.toInt(), 0xFFFF00FF.toInt(), 0xFF00FFFF.toInt(), 0xFFFFFFFF.toInt(),
        )
        private val SOLARIZED_PALETTE = intArrayOf(
            0xFF073642.toInt(), 0xFFDC322F.toInt(), 0xFF859900.toInt(), 0xFFB58900.toInt(),
            0xFF268BD2.toInt(), 0xFFD33682.toInt(), 0xFF2AA198.toInt(), 0xFFEEE8D5.toInt(),
            0xFF002B36.toInt(), 0xFFCB4B16.toInt(), 0xFF586E75.toInt(), 0xFF657B83.toInt(),
            0xFF839496.toInt(), 0xFF6C71C4.toInt(), 0xFF93A1A1.toInt(), 0xFFFDF6E3.toInt(),
        )

        // Companion properties initialise in order, so the palettes must come before DEFAULT, and
        // DEFAULT must come before THEMES, which lists it.
        private val DEFAULT = TerminalTheme(
            "Dark", 0xFFE5E5E5.toInt(), 0xFFFFFFFF.toInt(), 0xFF141729.toInt(), 0xFFE5E5E5.toInt(),
            0xFF3A3F5A.toInt(), 0xFF2F8CFF.toInt(), XTERM_PALETTE,
        )

        // associateBy keys each scheme by its name, so a repeated name would keep only the last
        // scheme.
        private val THEMES: Map<String, TerminalTheme> = listOf(
            DEFAULT,
            TerminalTheme(
                "Light", 0xFF1E1E1E.toInt(), 0xFF000000.toInt(), 0xFFFFFFFF.toInt(), 0xFF1E1E1E.toInt(),
                0xFFC8D7F0.toInt(), 0xFF2F8CFF.toInt(), XTERM_PALETTE,
            ),
            TerminalTheme(
                "Solarized Dark", 0xFF839496.toInt(), 0xFF93A1A1.toInt(), 0xFF002B36.toInt(), 0xFF93A1A1.toInt(),
                0xFF073642.toInt(), 0xFF268BD2.toInt(), SOLARIZED_PALETTE,
            ),
            TerminalTheme(
                "Solarized Light", 0xFF657B83.toInt(), 0xFF586E75.toInt(), 0xFFFDF6E3.toInt(), 0xFF586E75.toInt(),
                0xFFEEE8D5.toInt(), 0xFF268BD2.toInt(), SOLARIZED_PALETTE,
            ),
        ).associateBy { it.name }

        /** The scheme used where none is chosen. */
        @JvmStatic
        fun defaultTheme(): TerminalTheme = DEFAULT

        // Returns the same DEFAULT as defaultTheme, as a static method for Java callers.
        @JvmStatic
        fun getDefaultScheme(): TerminalTheme = DEFAULT
    }
}
