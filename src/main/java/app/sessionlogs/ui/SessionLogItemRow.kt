/*
 * Lays out one session log as a clickable row of fixed-width cells, in the order of the columns
 * list, and picks each cell's content by column type. Text cells go through CellText, which keeps
 * every text to one ellipsized line in a primary or secondary style. The Saved column delegates to
 * SavedCell, which shows the bookmark toggle and the comment or pencil from the item's bookmark
 * state.
 */
package app.sessionlogs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.server.auditor.ssh.client.R
import androidx.compose.ui.unit.dp
import app.logs.SessionLogItem
import app.logs.SessionLogItemBookmarkState
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumn
import x3.h_2

/**
 * One row of the session logs table: a cell per column, each as wide as its entry in
 * [columnWidths] (the header row uses the same widths). Tapping the row calls [onClick]; the Saved
 * cell toggles the bookmark with [onBookmarkClick] and opens the comment with [onCommentClick].
 */
@Composable
fun SessionLogItemRow(
    item: SessionLogItem,
    columns: List<SessionLogsColumn>,
    columnWidths: List<h_2>,
    shape: Shape,
    onClick: (SessionLogItem) -> Unit,
    onBookmarkClick: (SessionLogItem) -> Unit,
    onCommentClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(shape = shape, modifier = modifier) {
        // IntrinsicSize.Max makes the row as tall as its tallest cell, so fillMaxHeight on each
        // cell box gives every cell that height and centres its content vertically.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .clickable { onClick(item) }
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // columnWidths is read with the same index as columns, so it needs at least as many
            // entries as there are columns, or the row fails with an index error.
            columns.forEachIndexed { index, column ->
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(columnWidths[index].r().dp)
                        .padding(end = 10.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    when (column) {
                        is SessionLogsColumn.Date -> Column {
                            CellText(item.sessionCreationDate)
                            CellText(item.sessionTimeRange, secondary = true)
                        }
                        // Passes plain Modifier, the current composer and 0 for both trailing flag
                        // arguments.
                        SessionLogsColumn.User -> SessionLogUserItemCellKt.SessionLogUserItemCell(
                            item.user, item.userIpAddress, item.userDeviceName, Modifier, currentComposer, 0, 0
                        )
                        SessionLogsColumn.Host -> Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(
                                modifier = Modifier
                                    .size(24.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(item.hostIcon.background),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The 16 dp icon sits in the 24 dp rounded box, leaving 4 dp on
                                // each side, drawn in the host icon's own tint over its background
                                // colour.
                                Icon(item.hostIcon.image, null, Modifier.size(16.dp), tint = item.hostIcon.color)
                            }
                            Column(Modifier.padding(start = 8.dp)) {
                                CellText(item.hostname)
                                // Tags are added only when non-empty, so a host without tags keeps
                                // a single centred line.
                                if (item.hostTags.isNotEmpty()) CellText(item.hostTags, secondary = true)
                            }
                        }
                        is SessionLogsColumn.Saved -> SavedCell(item, onBookmarkClick, onCommentClick)
                    }
                }
            }
        }
    }
}

/**
 * Secondary text uses bodySmall in onSurfaceVariant. Primary text uses bodyMedium with
 * Color.Unspecified, so its colour comes from the style and the surrounding content.
 */
@Composable
private fun CellText(text: String, secondary: Boolean = false) {
    Text(
        text,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = if (secondary) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
        color = if (secondary) MaterialTheme.colorScheme.onSurfaceVariant else Color.Unspecified,
    )
}

/** Bookmark toggle, then the comment (or a pencil where a comment can be added). */
@Composable
private fun SavedCell(
    item: SessionLogItem,
    onBookmarkClick: (SessionLogItem) -> Unit,
    onCommentClick: () -> Unit,
) {
    val state = item.bookmarkState
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The 28 dp bookmark toggle takes its background, icon and tint from the bookmark state,
        // each read with the current composer, so they change as the state changes.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color(state.getIconBackground(currentComposer, 0).toULong()))
                .clickable { onBookmarkClick(item) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(state.getIcon(currentComposer, 0).vector, stringResource(R.string.session_logs_table_column_saved), Modifier.size(16.dp), tint = Color(state.getIconTint(currentComposer, 0).toULong()))
        }
        // Only a Bookmarked state carries a comment; any other state gives an empty string here.
        val comment = (state as? SessionLogItemBookmarkState.Bookmarked)?.comment.orEmpty()
        // A comment shows as clickable secondary text. Without one, the pencil appears only when
        // the state allows editing; otherwise the cell holds just the toggle.
        if (comment.isNotEmpty()) {
            Box(Modifier.clickable(onClick = onCommentClick)) { CellText(comment, secondary = true) }
        } else if (state.canEdit) {
            Icon(Icons.Filled.Edit, stringResource(R.string.session_log_create_comment), Modifier.size(16.dp).clickable(onClick = onCommentClick))
        }
    }
}
