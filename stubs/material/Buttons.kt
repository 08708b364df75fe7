// Readable name of Material 3's Button composable that some callers use with the composer in hand: hands on to the real one.
package material

import a1.compose
import a1.content3
import a1.fn0
import a1.modifier
import a1.padding
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation

object Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = compose(composer) {
        // The changed bits are not passed on here, unlike Compose's generated Button, which reads
        // them to decide whether it may skip recomposition.
        Button(
            onClick = fn0(onClick),
            modifier = modifier(modifier),
            enabled = if (defaults and 4 != 0) true else enabled,
            shape = if (defaults and 8 != 0) ButtonDefaults.shape else (shape as? shape.CornerShape)?.shape ?: a1.shape(shape),
            colors = if (defaults and 16 != 0) ButtonDefaults.buttonColors() else (colors as ButtonColorScheme).colors,
            elevation = if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation as ButtonElevation?,
            border = if (defaults and 64 != 0) null else border as BorderStroke?,
            contentPadding = if (defaults and 128 != 0) ButtonDefaults.ContentPadding
            else (contentPadding as? layout.PaddingSet)?.values ?: padding(contentPadding),
            interactionSource = if (defaults and 256 != 0) null else interactionSource as MutableInteractionSource?,
            content = content3<RowScope>(content)!!,
        )
    }
}
