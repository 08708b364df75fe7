package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The rounded, faintly lighter panel behind an information message of the welcome flow; it fills its box. */
@Composable
fun BoxScope.WelcomeInfoBackground() {
    Spacer(
        Modifier
            .matchParentSize()
            .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
    )
}
