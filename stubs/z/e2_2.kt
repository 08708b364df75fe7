// Minified name of androidx.compose.foundation.layout.PaddingValues: wraps the real one (of() in, paddingValues out).
package z

import androidx.compose.foundation.layout.PaddingValues

class e2_2 private constructor(
    /** The real PaddingValues. */
    val paddingValues: PaddingValues,
) : z.PaddingValues {
    /** calculateBottomPadding */
    fun a(): Float = paddingValues.calculateBottomPadding().value

    override fun equals(other: Any?): Boolean = other is e2_2 && other.paddingValues == paddingValues

    override fun hashCode(): Int = paddingValues.hashCode()

    companion object {
        @JvmStatic fun of(paddingValues: PaddingValues): e2_2 = e2_2(paddingValues)
    }
}
