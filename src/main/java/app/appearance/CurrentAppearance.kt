package app.appearance

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The window's adaptive info (size classes and posture), for callers that hold the composer
 * themselves. supportLargeAndXLargeWidth is not taken by this version of the adaptive library,
 * which reports widths up to Expanded.
 */
fun currentAppearance(supportLargeAndXLargeWidth: Boolean, composer: Composer, changed: Int, default: Int): WindowAdaptiveInfo {
    val content: @Composable () -> WindowAdaptiveInfo = { currentWindowAdaptiveInfo() }
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> WindowAdaptiveInfo).invoke(composer, 1)
}
