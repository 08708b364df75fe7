// Minified name of androidx.compose.material3.DividerKt (HorizontalDivider): hands on to the real one.
package a1

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider

object f3_2 {
    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun c(modifier: Any?, thickness: Float, colorValue: Long, composer: Any?, changed: Int, defaults: Int) = compose(composer) {
        HorizontalDivider(
            modifier = modifier(modifier),
            thickness = if (defaults.dflt(1)) DividerDefaults.Thickness else dp(thickness),
            color = if (defaults.dflt(2)) DividerDefaults.color else color(colorValue, 0, 0),
        )
    }
}
