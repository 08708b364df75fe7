/*
 * Draws two stacked rows, edit and remove, each with an icon and a label, and passes a tap on
 * either row to the matching callback given at construction. The class holds no state of its own,
 * and calling it as a function puts the rows into the current composition.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import theme.TermiusTheme

/**
 * Edit and remove actions shown for a tag.
 */
internal class TagItemActions(
    private val onEdit: () -> Unit,
    private val onRemove: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Used as the column's vertical arrangement, so despite its name it puts a 10 dp gap
        // between the two rows.
        val horizontalArrangement = Arrangement.spacedBy(10.dp)
        // Adds 10 dp above and below the whole group, on top of each row's own padding.
        val rowModifier = Modifier
            .wrapContentHeight()
            .padding(top = 10.dp, bottom = 10.dp)

        Column(
            modifier = rowModifier,
            verticalArrangement = horizontalArrangement
        ) {
            // clickable comes before padding, so the tap area covers the padded 20 dp by 10 dp
            // margin as well as the icon and label.
            Row(
                modifier = Modifier
                    .clickable(onClick = onEdit)
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No content description is set because the label text next to the icon already
                // names the action.
                Icon(
                    imageVector = Icons.Default.Edit,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = TermiusTheme.colors.primary
                )
                Spacer(modifier = Modifier.width(10.dp))
                // fillMaxWidth lets the label take the rest of the row after the 16 dp icon and
                // the 10 dp spacer.
                Text(
                    text = stringResource(id = R.string.edit_tag),
                    modifier = Modifier.fillMaxWidth(),
                    color = TermiusTheme.colors.textPrimary,
                    style = TermiusTheme.typography.titlePrimary
                )
            }

            // Same layout as the edit row, but taps go to onRemove.
            Row(
                modifier = Modifier
                    .clickable(onClick = onRemove)
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = TermiusTheme.colors.primary
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(id = R.string.remove),
                    modifier = Modifier.fillMaxWidth(),
                    color = TermiusTheme.colors.textPrimary,
                    style = TermiusTheme.typography.titlePrimary
                )
            }
        }
    }
}
