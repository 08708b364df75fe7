package links

import android.text.util.Linkify
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j6_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import app.events.TapPressInterceptorKt
import app.events.TextLinkifyKt

/** The look of a link inside text: [TextLinkifyKt.linkSpanStyle]. */
@Composable
fun linkSpanStyle(): SpanStyle = TextLinkifyKt.linkSpanStyle(r_2.of(currentComposer), 0).style

/** [text] with every web address styled with [style] and annotated "URL" with the address: [TextLinkifyKt.linkify]. */
fun linkify(text: String, style: SpanStyle): AnnotatedString =
    TextLinkifyKt.linkify(text, Linkify.WEB_URLS, l3.k3_2.of(style)!!).text

/**
 * Taps on annotated text: [TapPressInterceptorKt.withSpanClick] over the text's last layout in
 * [textLayout]; the annotation under a tap goes to [onClick], which consumes the tap by returning true.
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.detectLinkClicks(
    textLayout: State<TextLayoutResult?>,
    onClick: (AnnotatedString.Range<String>) -> Boolean,
): Modifier = b2.m_2.unwrap(
    TapPressInterceptorKt.withSpanClick(
        b2.m_2.of(this),
        object : j6_2<l3.x3_2?> {
            override val value: l3.x3_2? get() = textLayout.value?.let { l3.x3_2.of(it) }
        },
        fw.l_2 { onClick((it as l3.e_2.d_2).range as AnnotatedString.Range<String>) },
    ),
)

/** Opens a web address found in text; an address without a scheme (www.example.com) opens over https. */
fun UriHandler.openLink(url: String) {
    openUri(if (url.contains("://")) url else "https://$url")
}
