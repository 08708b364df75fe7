// Readable-named alias of androidx.compose.ui.text.style.LineHeightStyle (alignment and trim), as
// TypographyDefaults builds it from Java: wraps the real one; l3.f4_2 unwraps it.
package paragraph

import androidx.compose.ui.text.style.LineHeightStyle

class ParagraphStyleConfig(alignment: Alignment, direction: Direction, @Suppress("UNUSED_PARAMETER") marker: Any?) {
    val style: LineHeightStyle = LineHeightStyle(alignment.value, direction.value)

    /** LineHeightStyle.Alignment */
    class Alignment private constructor(val value: LineHeightStyle.Alignment) {
        companion object {
            /** The alignment of LineHeightStyle.Default. */
            val default: Alignment = Alignment(LineHeightStyle.Default.alignment)
        }
    }

    /** LineHeightStyle.Trim */
    class Direction private constructor(val value: LineHeightStyle.Trim) {
        companion object {
            /** The trim of LineHeightStyle.Default. */
            val default: Direction = Direction(LineHeightStyle.Default.trim)
        }
    }
}
