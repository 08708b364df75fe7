// Minified name of androidx.compose.material3.adaptive.WindowAdaptiveInfo: wraps the real one.
package b1

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

class h_2 private constructor(val info: WindowAdaptiveInfo) {
    /** getWindowPosture */
    fun a(): f_2 = f_2.of(info.windowPosture)

    /** getWindowSizeClass */
    fun b(): SizeClass = SizeClass(info.windowSizeClass)

    override fun equals(other: Any?): Boolean = other is h_2 && other.info == info

    override fun hashCode(): Int = info.hashCode()

    /** androidx.window.core.layout.WindowSizeClass (its minified name is never written): wraps the real one. */
    class SizeClass internal constructor(val sizeClass: WindowSizeClass) {
        /** getWindowWidthSizeClass */
        @Suppress("DEPRECATION")
        fun c(): WindowWidthSizeClass = sizeClass.windowWidthSizeClass
    }

    companion object {
        @JvmStatic
        fun of(info: WindowAdaptiveInfo): h_2 = h_2(info)
    }
}
