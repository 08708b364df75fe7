package sftp.presentation

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

/** The path bar's measuring calls whose JVM names Java cannot write (value-class members). */
object SftpPathViewUnits {
    /** textMeasurer.measure(text, style) with every other argument at its default */
    @JvmStatic
    fun measure(textMeasurer: TextMeasurer, text: String, style: Any?): TextLayoutResult =
        textMeasurer.measure(AnnotatedString(text), (style as? l3.f4_2)?.style ?: style as? TextStyle ?: TextStyle.Default)

    /** layoutResult.size packed as IntSize packs it (width in the upper 32 bits) */
    @JvmStatic
    fun size(layoutResult: TextLayoutResult): Long =
        (layoutResult.size.width.toLong() shl 32) or (layoutResult.size.height.toLong() and 0xffffffffL)

    /** maxWidth of the constraints, in dp */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
