// Minified name of androidx.compose.ui.text.LinkInteractionListener: a() is the call; it is a real
// LinkInteractionListener too, whose onClick hands the link on as o_2.
package l3

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

fun interface p_2 : LinkInteractionListener {
    fun a(link: o_2)

    override fun onClick(link: LinkAnnotation) = a(o_2.of(link))
}
