// Minified name of androidx.compose.material3.CardKt (Card): hands on to the real one.
package a1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation

object g1_2 {
    /** Card(modifier, shape, colors, elevation, border, content) */
    @JvmStatic
    fun b(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) {
            // This stub never reads changed, unlike the library's compiled Card, which uses its
            // $changed bits for skipping.
            Card(
                modifier = modifier(modifier),
                shape = if (defaults.dflt(1)) CardDefaults.shape else shape(shape),
                colors = if (defaults.dflt(2)) CardDefaults.cardColors() else colors as CardColors,
                elevation = if (defaults.dflt(3)) CardDefaults.cardElevation() else elevation as CardElevation,
                border = if (defaults.dflt(4)) null else border as BorderStroke?,
                content = content3<ColumnScope>(content)!!
            )
        }
}
