/*
 * Draws a full-width title bar with a close icon button on the left and the SSH ID setup title
 * filling the rest of the width. Its only behaviour is the click on the icon, which calls the
 * onDismiss lambda the caller hands in. The object wrapper with @JvmStatic lets Java screens call
 * show directly.
 */
package ui.sshid.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import theme.AppTheme

/** The title bar of the SSH ID details screen: its title and a close button that runs [onDismiss]. */
object PasskeysSectionHeader {
    @JvmStatic
    @Composable
    fun show(onDismiss: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = AppTheme.colors.primaryText)
            }
            // The title text is a fixed string resource. weight(1f) makes it fill the row after
            // the button.
            Text(
                text = stringResource(R.string.ssh_id_setup_title),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.titleStyle,
            )
        }
    }
}
