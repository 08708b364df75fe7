package links

import android.util.Patterns
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/** The tag of the annotations that [linkify] puts on web addresses; the annotation's item is the address. */
private const val URL_TAG = "URL"

/** The look of a link inside text: underlined (callers set its colour). */
fun linkSpanStyle(): SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)

/** [text] with every web address styled with [style] and annotated with the tag "URL" and the address. */
fun linkify(text: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(text)
    val matcher = Patterns.WEB_URL.matcher(text)
    while (matcher.find()) {
        addStyle(style, matcher.start(), matcher.end())
        addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
    }
}

/**
 * Taps on annotated text: the annotation under a tap (read from the text's last layout in
 * [textLayout]) goes to [onClick]; when it returns true the tap is consumed, else the text field
 * under it gets the tap as usual.
 */
fun Modifier.detectLinkClicks(
    textLayout: State<TextLayoutResult?>,
    onClick: (AnnotatedString.Range<String>) -> Boolean,
): Modifier = pointerInput(onClick) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        val up = waitForUpOrCancellation() ?: return@awaitEachGesture
        val layout = textLayout.value ?: return@awaitEachGesture
        val offset = layout.getOffsetForPosition(up.position)
        val annotation = layout.layoutInput.text.getStringAnnotations(offset, offset).firstOrNull()
            ?: return@awaitEachGesture
        if (onClick(annotation)) up.consume()
    }
}

/** Opens a web address found in text; an address without a scheme (www.example.com) opens over https. */
fun UriHandler.openLink(url: String) {
    openUri(if (url.contains("://")) url else "https://$url")
}
