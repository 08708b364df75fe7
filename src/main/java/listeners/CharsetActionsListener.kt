package listeners

/** Taps on the charset row of an editor. */
interface CharsetActionsListener {
    fun onCharsetClick()
}
