// Minified name of androidx.compose.material3.adaptive.WindowAdaptiveInfoKt: hands on to the real one.
@file:Suppress("UNCHECKED_CAST")

package b1

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2

object i_2 {
    /** currentWindowAdaptiveInfo(supportLargeAndXLargeWidth) as called from minified code; bit 0 of [defaults] leaves the argument to the real default. */
    @JvmStatic
    fun a(supportLargeAndXLargeWidth: Boolean, composer: Any?, changed: Int, defaults: Int): h_2 {
        val info: @Composable () -> WindowAdaptiveInfo =
            if (defaults and 1 != 0) {
                { currentWindowAdaptiveInfo() }
            } else {
                { currentWindowAdaptiveInfo(supportLargeAndXLargeWidth) }
            }
        return h_2.of((info as (Composer, Int) -> WindowAdaptiveInfo).invoke(r_2.unwrap(composer), changed))
    }

    /** currentWindowAdaptiveInfo() */
    @Composable
    fun a(): h_2 = h_2.of(currentWindowAdaptiveInfo())
}
