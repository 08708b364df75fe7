// Minified name of androidx.compose.material3.RippleConfiguration: wraps the real one (built from the same arguments; configuration out).
package a1

import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color

class gc_2(color: Long, rippleAlpha: z0.b_2?, @Suppress("UNUSED_PARAMETER") marker: Any?) {
    val configuration: RippleConfiguration = RippleConfiguration(Color(color.toULong()), rippleAlpha?.alpha)

    override fun equals(other: Any?) = other is gc_2 && other.configuration == configuration
    override fun hashCode() = configuration.hashCode()
}
