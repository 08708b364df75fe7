package styles

/**
 * The look of a styled button (ComposeButtonKt.StyledButton): primary is the accent-filled button,
 * secondary the light grey one.
 */
class ButtonStyle private constructor(private val name: String) {

    override fun toString(): String = name

    companion object {
        val Primary = ButtonStyle("Primary")
        val Secondary = ButtonStyle("Secondary")
    }
}
