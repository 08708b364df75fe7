package adaptive

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.window.core.layout.WindowSizeClass

/** The width class of the window, as the screens size their panels by it. */
enum class WindowWidthType { Compact, Medium, Expanded }

object WindowWidthTypeResolver {
    /** Expanded from 840 dp of width, Medium from 600 dp, else Compact. */
    fun resolve(windowAdaptiveInfo: WindowAdaptiveInfo): WindowWidthType {
        val sizeClass = windowAdaptiveInfo.windowSizeClass
        return when {
            sizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_EXPANDED_LOWER_BOUND) -> WindowWidthType.Expanded
            sizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND) -> WindowWidthType.Medium
            else -> WindowWidthType.Compact
        }
    }
}
