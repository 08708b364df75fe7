// Minified name of androidx.compose.ui.text.input.VisualTransformation: a VisualTransformation itself,
// so it passes into real APIs.
package q3

import androidx.compose.ui.text.input.VisualTransformation

interface e1_2 : VisualTransformation {
    /** VisualTransformation.Companion */
    class a_2 internal constructor() {
        /** getNone */
        fun c(): e1_2 = Boxed(VisualTransformation.None)
    }

    /** A real VisualTransformation as the minified one. */
    class Boxed internal constructor(val transformation: VisualTransformation) : e1_2, VisualTransformation by transformation {
        override fun equals(other: Any?): Boolean = other is Boxed && other.transformation == transformation

        override fun hashCode(): Int = transformation.hashCode()
    }

    companion object {
        /** VisualTransformation.Companion */
        @JvmField
        val a = a_2()
    }
}
