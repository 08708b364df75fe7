// Minified name of androidx.compose.foundation.interaction.MutableInteractionSource: a real one under the minified name.
package x

import androidx.compose.foundation.interaction.MutableInteractionSource

interface m_2 : MutableInteractionSource {
    companion object {
        /** The real source as the minified type (a source of the minified type comes back as it is). */
        @JvmStatic fun of(source: MutableInteractionSource): m_2 = source as? m_2 ?: Delegate(source)
    }

    private class Delegate(val source: MutableInteractionSource) : m_2, MutableInteractionSource by source {
        override fun equals(other: Any?): Boolean = other is Delegate && other.source == source

        override fun hashCode(): Int = source.hashCode()
    }
}
