// Minified name of androidx.compose.animation.core.Animatable: wraps the real one (of() in, animatable out).
package r

import androidx.compose.animation.core.Animatable

class c_2 private constructor(
    /** The real Animatable. */
    val animatable: Animatable<*, *>,
) {
    /** getValue */
    fun n(): Any? = animatable.value

    override fun equals(other: Any?): Boolean = other is c_2 && other.animatable === animatable

    override fun hashCode(): Int = System.identityHashCode(animatable)

    companion object {
        @JvmStatic fun of(animatable: Animatable<*, *>): c_2 = c_2(animatable)
    }
}
