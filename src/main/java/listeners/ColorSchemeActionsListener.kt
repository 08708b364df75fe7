package listeners

/** Taps on the colour scheme row of an editor. */
interface ColorSchemeActionsListener {
    fun onColorSchemeClick()
}
