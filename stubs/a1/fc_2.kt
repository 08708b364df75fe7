// Minified name of androidx.compose.material3.RadioButtonKt (RadioButton): hands on to the real one.
package a1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults

object fc_2 {
    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource) */
    @JvmStatic
    fun c(selected: Boolean, onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) {
            // This stub never reads changed, while the library's compiled RadioButton reads its
            // $changed bits to decide whether to skip.
            RadioButton(
                selected = selected,
                onClick = onClick?.let { fn0(it) },
                modifier = modifier(modifier),
                enabled = if (defaults.dflt(3)) true else enabled,
                colors = if (defaults.dflt(4)) RadioButtonDefaults.colors() else colors as RadioButtonColors,
                interactionSource = if (defaults.dflt(5)) null else interactionSource as MutableInteractionSource?,
            )
        }
}
