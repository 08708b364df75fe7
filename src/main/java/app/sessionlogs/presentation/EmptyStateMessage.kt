/*
 * Draws the empty state of the session logs list as one column of centred text: the title always,
 * and the description only when it has characters.
 */
package app.sessionlogs.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The session logs empty state: a centred title over its (possibly highlighted) description. */
@Composable
fun EmptyStateMessage(title: String, description: AnnotatedString, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so the 24 by 48 dp padding is added inside whatever size
    // or placement the caller set.
    Column(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // With an empty description only the title is composed, so no blank text line sits under
        // it.
        if (description.isNotEmpty()) {
            Text(description, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
    }
}
