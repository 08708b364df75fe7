package selection

/** What the terminal view hears from its text selection. */
interface SelectionListener {
    /** The selection was copied; [copyTextManually] tells whether the user asked for it. */
    fun onSelectionCopied(copyTextManually: Boolean)

    /** A drag past the top or bottom edge asks to scroll [deltaRow] rows. */
    fun onSelectionScroll(deltaRow: Int, forward: Boolean)

    fun onCancel()
}
