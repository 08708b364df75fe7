// Minified name of androidx.compose.ui.text.TextLinkStyles: wraps the real one.
package l3

import androidx.compose.ui.text.TextLinkStyles

class y3_2(style: k3_2?, focusedStyle: k3_2?, hoveredStyle: k3_2?, pressedStyle: k3_2?, mask: Int, marker: Any?) {
    /** TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle); defaulted ones are null. */
    val styles = TextLinkStyles(style?.style, focusedStyle?.style, hoveredStyle?.style, pressedStyle?.style)
}
