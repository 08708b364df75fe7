// Minified name of androidx.compose.animation.core.DecayAnimationSpec: a real one under the minified name.
package r

import androidx.compose.animation.core.DecayAnimationSpec

interface b0_2 : DecayAnimationSpec<Float> {
    companion object {
        /** The real spec as the minified type (a spec of the minified type comes back as it is). */
        @JvmStatic fun of(spec: DecayAnimationSpec<Float>): b0_2 = spec as? b0_2 ?: Delegate(spec)
    }

    private class Delegate(val spec: DecayAnimationSpec<Float>) : b0_2, DecayAnimationSpec<Float> by spec {
        override fun equals(other: Any?): Boolean = other is Delegate && other.spec == spec

        override fun hashCode(): Int = spec.hashCode()
    }
}
