/*
 * Holds two stateless composables for a passkeys section. The first is a selector row whose label
 * opens a type chooser, with an optional copy button. The second is a header with a title and, on
 * demand, copy and type buttons. Every visible change comes from the strings and booleans the
 * caller passes, and each tap only calls one of the caller's lambdas. Both accept a nullable
 * modifier so Java callers may pass null.
 */
package ui.sshid.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import theme.AppTheme

/** Pieces of the SSH ID details screen's passkeys section (the name is the fragment's renamed one). */
object SessionLogsStorageRepository {
    /**
     * The passkey-type row: the selected [passkeyType] opens the type sheet ([onSelectType]); the copy
     * button ([onCopyKeys]) is shown while the type has keys ([hasKeys]).
     */
    @JvmStatic
    @Composable
    fun PasskeyTypeSelector(
        modifier: Modifier? = null,
        passkeyType: String,
        hasKeys: Boolean,
        onSelectType: () -> Unit,
        onCopyKeys: () -> Unit,
    ) {
        // The outer row takes the caller's modifier, or a bare one when null, and adds full width
        // and 5 dp of vertical padding around the whole selector.
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clickable comes before padding, so the 10 dp padding lies inside the touch area. The
            // whole label-and-arrow block opens the type sheet, and weight(1f) pushes the copy
            // button to the row's end.
            Row(
                modifier = Modifier.weight(1f).clickable { onSelectType() }.padding(vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = passkeyType, color = AppTheme.colors.primaryText, style = AppTheme.typography.bodyText)
                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null, tint = AppTheme.colors.secondaryText)
            }
            // When hasKeys is false the copy button is left out of the layout rather than
            // disabled, so the label block widens into its space.
            if (hasKeys) {
                IconButton(onClick = onCopyKeys) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_copy_to_clipboard),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppTheme.colors.primaryText,
                    )
                }
            }
        }
    }

    /**
     * The passkeys section header: its [title], then, when [showActions], the copy-keys button
     * ([onCopyKeys]) and the passkey-type button ([onSelectType]).
     */
    @JvmStatic
    @Composable
    fun passkeysSectionHeader(
        modifier: Modifier? = null,
        title: String,
        showActions: Boolean,
        onCopyKeys: () -> Unit,
        onSelectType: () -> Unit,
    ) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.titleStyle,
            )
            // showActions adds or removes both buttons together. Without them the title's weight
            // gives it the full width.
            if (showActions) {
                IconButton(onClick = onCopyKeys) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_copy_to_clipboard),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppTheme.colors.primaryText,
                    )
                }
                // Here the copy button comes before the type button, while the selector row puts
                // the type control first.
                IconButton(onClick = onSelectType) {
                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null, tint = AppTheme.colors.secondaryText)
                }
            }
        }
    }
}
