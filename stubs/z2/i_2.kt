// Minified name of androidx.compose.ui.layout.ContentScale: its Companion hands on to the real one.
package z2

import androidx.compose.ui.layout.ContentScale

object i_2 {
    /** ContentScale.Companion */
    @JvmField
    val a = a_2()

    /** ContentScale.Companion: named in the order of the real names. */
    class a_2 internal constructor() {
        /** getFillWidth */
        fun d(): l_2 = l_2.of(ContentScale.FillWidth)
    }
}
