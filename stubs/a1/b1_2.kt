// Minified name of androidx.compose.material3.ButtonKt (TextButton): hands on to the real one.
package a1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton

object b1_2 {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic
    fun g(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        // This stub never reads changed, unlike the library's compiled TextButton, which reads its
        // $changed bits to decide whether it may skip.
        TextButton(
            onClick = fn0(onClick),
            modifier = modifier(modifier),
            enabled = if (defaults.dflt(2)) true else enabled,
            shape = if (defaults.dflt(3)) ButtonDefaults.textShape else shape(shape),
            colors = if (defaults.dflt(4)) ButtonDefaults.textButtonColors() else v0_2.real(colors),
            elevation = if (defaults.dflt(5)) null else elevation as ButtonElevation?,
            border = if (defaults.dflt(6)) null else border as BorderStroke?,
            contentPadding = if (defaults.dflt(7)) ButtonDefaults.TextButtonContentPadding else padding(contentPadding),
            interactionSource = if (defaults.dflt(8)) null else interactionSource as MutableInteractionSource?,
            content = content3<RowScope>(content)!!
        )
    }
}
