/*
 * Supplies the shared layout of the welcome steps: a full-size column whose title and the caller's
 * content are centred both ways and spaced 16 dp apart. Tablets get 96 dp of side padding and
 * phones 24 dp, with 32 dp top and bottom.
 */
package app.signup.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A welcome flow step: a centred column headed by [title], then [content]; wider margins on a tablet. */
@Composable
fun WelcomeStepColumn(title: String, isTablet: Boolean = false, content: @Composable ColumnScope.() -> Unit) {
    // spacedBy with CenterVertically keeps 16 dp between children and centres the whole group when
    // it is shorter than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = if (isTablet) 96.dp else 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        // content runs in ColumnScope, so the caller's items follow the title with the same
        // spacing and alignment.
        content()
    }
}
