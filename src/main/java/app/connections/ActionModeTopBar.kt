package app.connections

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState

/**
 * The top bar while items are selected: close (leaves the selection), the number of selected items
 * and one icon per action, which reports the action's id; then [moreActions], where a screen has them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionModeTopBar(
    actionMode: CommonTopBarState.ActionMode,
    onClose: () -> Unit,
    onActionItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    moreActions: @Composable () -> Unit = {},
) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.d_selected, actionMode.selectedItems.toString())) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
            }
        },
        actions = {
            actionMode.options.forEach { item ->
                IconButton(onClick = { onActionItemClick(item.id) }) {
                    Icon(painterResource(item.iconResId), contentDescription = item.title)
                }
            }
            moreActions()
        },
    )
}
