// Minified name of androidx.compose.material3.IconButtonKt (IconButton): hands on to the real one.
package a1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults

object c5_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) */
    @JvmStatic
    fun c(
        onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?, content: Any?,
        composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        // This stub never reads changed, whereas the library's compiled IconButton uses its
        // $changed bits to decide on skipping.
        IconButton(
            onClick = fn0(onClick),
            modifier = modifier(modifier),
            enabled = if (defaults.dflt(2)) true else enabled,
            colors = if (defaults.dflt(3)) IconButtonDefaults.iconButtonColors() else colors as IconButtonColors,
            interactionSource = if (defaults.dflt(4)) null else interactionSource as MutableInteractionSource?,
            shape = if (defaults.dflt(5)) IconButtonDefaults.standardShape else shape(shape),
            content = content2(content)!!
        )
    }
}
