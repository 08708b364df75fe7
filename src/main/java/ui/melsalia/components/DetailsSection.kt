/*
 * Lays out a full-width vertical stack of centred paragraphs. Each paragraph comes from one string
 * resource id in the list and uses the theme's secondary text colour and body style.
 */
@file:JvmName("DetailsSectionKt")

package ui.melsalia.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** The greeting's list of points, one centred paragraph per string resource in [details]. */
@Composable
fun DetailsSection(details: List<Int>) {
    // spacedBy adds 10 dp only between paragraphs. A one-item list gets no gap, and an empty list
    // draws a column with nothing in it.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        details.forEach { detail ->
            Text(
                text = stringResource(detail),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.secondaryText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyText,
            )
        }
    }
}
