// Readable name of androidx.compose.foundation.layout.PaddingKt's PaddingValues(horizontal, vertical): hands on to the real one.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

object PaddingSets {
    fun values(horizontal: Float, vertical: Float): PaddingSet = PaddingSet(PaddingValues(Dp(horizontal), Dp(vertical)))
}
