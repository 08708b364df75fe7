// Readable name of androidx.compose.material3.ButtonDefaults (its colors) that some callers use with the composer in
// hand: hands on to the real one.
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ButtonDefaults as M3ButtonDefaults

object ButtonStyle {
    /** The `$stable` field the Compose compiler adds. */
    @JvmField
    val STABILITY = 0

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor); masked colours take Material's own. */
    fun colors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Any?, changed: Int, defaults: Int,
    ): ButtonColorScheme {
        val content: @Composable () -> ButtonColorScheme = {
            val base = M3ButtonDefaults.buttonColors()
            ButtonColorScheme(
                M3ButtonDefaults.buttonColors(
                    containerColor = if (defaults and 1 != 0) base.containerColor else Color(containerColor.toULong()),
                    contentColor = if (defaults and 2 != 0) base.contentColor else Color(contentColor.toULong()),
                    disabledContainerColor = if (defaults and 4 != 0) base.disabledContainerColor else Color(disabledContainerColor.toULong()),
                    disabledContentColor = if (defaults and 8 != 0) base.disabledContentColor else Color(disabledContentColor.toULong()),
                )
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> ButtonColorScheme).invoke(r_2.unwrap(composer), 1)
    }
}
