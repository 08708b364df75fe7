/*
 * Popups and button contents for the SFTP actions row, shaped so Java code can call them. Each
 * show method builds a composable lambda around a DropdownMenu that is always expanded, then calls
 * it directly with the unwrapped composer. A chosen entry is reported as a string key through the
 * Action1 callback, and a dismissal goes through Action0. ToolbarActionsContent builds its two
 * icon lambdas once and hands them out untyped.
 */
package sftp.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import popup.PopupItem
import theme.AppTheme

/** The upload button's popup: upload files or a whole folder; each reports its option key. */
object UploadActionsPopup {
    /**
     * Each key passed to onActionClick is the same text as the name of the string resource shown
     * for that entry; neither entry closes the menu itself.
     */
    @JvmStatic
    fun show(onActionClick: functions.Action1, onDismiss: functions.Action0, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            DropdownMenu(expanded = true, onDismissRequest = { onDismiss.invoke() }) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.sftp_option_title_upload_files)) },
                    leadingIcon = { Icon(painterResource(R.drawable.ic_sftp_download_new), null, Modifier.size(20.dp)) },
                    onClick = { onActionClick.invoke("sftp_option_title_upload_files") },
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.sftp_option_title_upload_folder)) },
                    leadingIcon = { Icon(painterResource(R.drawable.ic_sftp_file_folder), null, Modifier.size(20.dp)) },
                    onClick = { onActionClick.invoke("sftp_option_title_upload_folder") },
                )
            }
        }
        // The composable lambda is cast to a plain function of a Composer and an Int, then called
        // with the composer from r_2.unwrap and the constant 1.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
    }
}

/** The options popup of the actions row: each option reports its key; sort options show the direction in use. */
object OptionsPopup {
    /**
     * items holds no type, so each element is matched at run time: Divider draws a line, Option
     * draws a row with a 20dp icon, and SortOption also adds a 16dp trailing icon when
     * directionIcon is non-null. An element of any other type draws nothing, because the when has
     * no else branch.
     */
    @JvmStatic
    fun show(items: List<*>, onOptionClick: functions.Action1, onDismiss: functions.Action0, composer: Any?, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            DropdownMenu(expanded = true, onDismissRequest = { onDismiss.invoke() }) {
                items.forEach { item ->
                    when (item) {
                        PopupItem.Divider -> HorizontalDivider()
                        is PopupItem.Option -> DropdownMenuItem(
                            text = { Text(item.title) },
                            leadingIcon = { Icon(item.icon, null, Modifier.size(20.dp)) },
                            onClick = { onOptionClick.invoke(item.key) },
                        )
                        is PopupItem.SortOption -> DropdownMenuItem(
                            text = { Text(item.title) },
                            leadingIcon = { Icon(item.icon, null, Modifier.size(20.dp)) },
                            trailingIcon = item.directionIcon?.let { icon -> { Icon(icon, null, Modifier.size(16.dp)) } },
                            onClick = { onOptionClick.invoke(item.key) },
                        )
                    }
                }
            }
        }
        // Invoked the same way as the upload popup, with the composer from r_2.unwrap and the
        // constant 1.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
    }
}

/** The content lambdas of the actions row's buttons. */
object ToolbarActionsContent {
    /**
     * Both lambdas are built once as fields, so each call returns the same instance. The upload
     * lambda takes a RowScope receiver and the search lambda takes none, so a caller must cast
     * each one back to its own type.
     */
    private val uploadContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = null, tint = AppTheme.colors.textColor)
    }

    private val searchContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = null, tint = AppTheme.colors.textColor)
    }

    /** The upload button's content: an add icon. */
    fun uploadButtonContent(): Any = uploadContent

    /** The search button's content: a search icon. */
    fun searchButtonContent(): Any = searchContent
}
