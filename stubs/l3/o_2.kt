// Minified name of androidx.compose.ui.text.LinkAnnotation: wraps the real one; a_2 is Clickable,
// b_2 is Url.
package l3

import androidx.compose.ui.text.LinkAnnotation

open class o_2 internal constructor(val link: LinkAnnotation) {
    override fun equals(other: Any?): Boolean = other is o_2 && other.link == link

    override fun hashCode(): Int = link.hashCode()

    /** LinkAnnotation.Clickable(tag, styles, linkInteractionListener) */
    class a_2(tag: String, styles: y3_2?, listener: p_2?) :
        o_2(LinkAnnotation.Clickable(tag, styles?.styles, listener))

    /** LinkAnnotation.Url(url, styles, linkInteractionListener) with its $default mask. */
    class b_2(url: String, styles: y3_2?, listener: p_2?, mask: Int, marker: Any?) :
        o_2(LinkAnnotation.Url(url, if (mask and 2 != 0) null else styles?.styles, if (mask and 4 != 0) null else listener))

    companion object {
        @JvmStatic
        fun of(link: LinkAnnotation): o_2 = o_2(link)
    }
}
