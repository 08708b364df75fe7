// Minified name of a androidx.compose.ui.layout.ContentScale value: a ContentScale itself, so it
// passes into real APIs; of() boxes a real one.
package z2

import androidx.compose.ui.layout.ContentScale

interface l_2 : ContentScale {
    companion object {
        @JvmStatic
        fun of(scale: ContentScale): l_2 = scale as? l_2 ?: Boxed(scale)
    }

    /** A real ContentScale as the minified one. */
    class Boxed internal constructor(val scale: ContentScale) : l_2, ContentScale by scale {
        override fun equals(other: Any?): Boolean = other is Boxed && other.scale == scale

        override fun hashCode(): Int = scale.hashCode()
    }
}
