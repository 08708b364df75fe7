// Minified name of androidx.compose.ui.text.style.TextOverflow (a value class, so Kotlin): Java
// passes it as its int.
package w3

import androidx.compose.ui.text.style.TextOverflow

object v_2 {
    /** TextOverflow.Companion */
    @JvmField
    val a = a_2()

    /** TextOverflow.Companion: the getters the code uses, named in the order of their real names. */
    class a_2 internal constructor() {
        /** getClip */
        fun a(): Int = TextOverflow.Clip.hashCode()

        /** getEllipsis */
        fun b(): Int = TextOverflow.Ellipsis.hashCode()
    }
}
