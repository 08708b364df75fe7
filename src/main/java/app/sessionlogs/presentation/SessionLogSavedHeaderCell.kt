/*
 * Draws the Saved column header for Java callers. It first picks the modifier from the defaults
 * bits, then builds a composable body and runs it on the composer from composer.getComposer(). The
 * body is one clickable row: the column label, then an arrow after a 5 dp gap for an ascending or
 * descending sort.
 */
@file:JvmName("SessionLogSavedHeaderCellKt")

package app.sessionlogs.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumnSavedSortState
import icons.AppIcons

/**
 * Saved (bookmark) column header: the label and, once the user has picked an order, an arrow for
 * it. Tapping the header calls [onBookmarkSortClick]. Called from Java with the minified composer;
 * bit 4 of [defaults] leaves [modifier] at Modifier.
 */
fun SessionLogSavedHeaderCell(
    sortState: SessionLogsColumnSavedSortState, onBookmarkSortClick: () -> Unit, modifier: b2.m_2?,
    composer: r_2, changed: Int, defaults: Int,
) {
    // A set bit 4 or a null modifier gives plain Modifier. For example, defaults = 4 or 5 ignores
    // the passed modifier, while defaults = 1 (1 and 4 = 0) keeps it.
    val realModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier.modifier
    val body: @Composable () -> Unit = {
        Row(
            modifier = realModifier.clickable(onClick = onBookmarkSortClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.session_logs_table_column_saved),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelLarge,
            )
            // None maps to no arrow, so the header shows only the label and the 5 dp spacer is
            // left out too.
            val arrow = when (sortState) {
                SessionLogsColumnSavedSortState.Asc -> AppIcons.ArrowUpLevel1
                SessionLogsColumnSavedSortState.Desc -> AppIcons.ArrowDownLevel1
                SessionLogsColumnSavedSortState.None -> null
            }
            if (arrow != null) {
                Spacer(Modifier.width(5.dp))
                Icon(arrow, null, Modifier.padding(6.dp).size(12.dp))
            }
        }
    }
    // The function itself is not composable, so the body is cast to a (Composer, Int) function and
    // invoked directly, with 1 as its changed value.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer.getComposer(), 1)
}
