// Minified name of androidx.compose.ui.text.AnnotatedString: wraps the real one; b_2 is its Builder,
// d_2 its Range.
package l3

import androidx.compose.ui.text.AnnotatedString

class e_2 private constructor(val text: AnnotatedString) : CharSequence by text {
    /** AnnotatedString(text) with its $default mask (the annotations default to none). */
    constructor(text: String, annotations: List<*>?, mask: Int, marker: Any?) : this(AnnotatedString(text))

    /** getStringAnnotations(start, end), each as d_2 */
    fun i(start: Int, end: Int): List<d_2> = text.getStringAnnotations(start, end).map { d_2(it) }

    override fun toString(): String = text.toString()

    override fun equals(other: Any?): Boolean = other is e_2 && other.text == text

    override fun hashCode(): Int = text.hashCode()

    /** AnnotatedString.Range: wraps the real one. */
    class d_2 internal constructor(val range: AnnotatedString.Range<*>)

    /** AnnotatedString.Builder(capacity) with its $default mask. */
    class b_2(capacity: Int, mask: Int, marker: Any?) {
        private val builder = AnnotatedString.Builder(if (mask and 1 != 0) 16 else capacity)

        /** addLink(clickable, start, end) */
        fun a(link: o_2.a_2, start: Int, end: Int) =
            builder.addLink(link.link as androidx.compose.ui.text.LinkAnnotation.Clickable, start, end)

        /** addStringAnnotation(tag, annotation, start, end) */
        fun b(tag: String, annotation: String, start: Int, end: Int) = builder.addStringAnnotation(tag, annotation, start, end)

        /** addStyle(style, start, end) */
        fun c(style: k3_2, start: Int, end: Int) = builder.addStyle(style.style, start, end)

        /** append(text) */
        fun g(text: String) = builder.append(text)

        /** pop(index) */
        fun n(index: Int) = builder.pop(index)

        /** pushLink(link) */
        fun o(link: o_2): Int = builder.pushLink(link.link)

        /** pushStyle(style) */
        fun q(style: k3_2): Int = builder.pushStyle(style.style)

        /** toAnnotatedString */
        fun r(): e_2 = e_2(builder.toAnnotatedString())
    }

    companion object {
        @JvmStatic
        fun of(text: AnnotatedString): e_2 = e_2(text)
    }
}
