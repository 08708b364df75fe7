/*
 * Composables for the SFTP file page: a centred stub for an empty folder, a centred message for a
 * listing error, grey placeholder rows while a folder loads, one list row, and three alert
 * dialogs. FileItem hands all of its row drawing to composeSftpFileItem. OptionsDialog shows each
 * option key as text through optionText, which looks the key up as a string resource. The dialogs
 * keep no state of their own and report every choice or dismissal through their callbacks.
 */
package sftp.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.valmenex.termius.libtermius.wrappers.sftp.FilterState
import sftpstate.ConfirmDialogData
import theme.AppTheme

/** Shown in place of the list for a folder with nothing in it. */
@Composable
fun EmptyFolderStub() {
    // The no-matches content from SftpFileItemNoMatchesFoundKt is reused here as the empty-folder
    // view, centred in all of the space the list would take.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        SftpFileItemNoMatchesFoundKt.SftpFileItemNoMatchesFound(currentComposer, 0)
    }
}

/** Shown in place of the list when the folder could not be listed. */
@Composable
fun ErrorStub(message: String) {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text = message, color = AppTheme.colors.textColor, style = AppTheme.typography.body)
    }
}

/** A grey row standing for an entry while the folder loads. */
@Composable
fun FileItemPlaceholder(isDirectory: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Folders get a 4dp corner radius and files 8dp; the same shape clips the 32dp icon square
        // and both text bars, so a folder row looks squarer throughout.
        val shape = RoundedCornerShape(if (isDirectory) 4.dp else 8.dp)
        Box(modifier = Modifier.size(32.dp).clip(shape).background(AppTheme.colors.mutedBackground))
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            // The bars are 160dp by 12dp and then 96dp by 10dp, 6dp apart, standing in for the two
            // lines of text a real row shows.
            Box(modifier = Modifier.width(160.dp).height(12.dp).clip(shape).background(AppTheme.colors.mutedBackground))
            Spacer(modifier = Modifier.height(6.dp))
            Box(modifier = Modifier.width(96.dp).height(10.dp).clip(shape).background(AppTheme.colors.mutedBackground))
        }
    }
}

/** One entry of the list (the file item row), with its name's filter matches highlighted. */
@Composable
fun FileItem(
    isDirectory: Boolean,
    name: String,
    secondaryTitle: String,
    primaryTitle: String,
    additionalInfo: String,
    isFocused: Boolean,
    isSelected: Boolean,
    searchQuery: FilterState,
    onItemClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every argument is passed on in the same order; the two click callbacks and the modifier are
    // wrapped before the call, and the composer is followed by three zeros.
    ComposeSftpFileItemKt.composeSftpFileItem(
        isDirectory, name, secondaryTitle, primaryTitle, additionalInfo, isFocused, isSelected, searchQuery,
        fw.a_2 { onItemClick() }, fw.a_2 { onLongClick() }, b2.m_2.of(modifier), currentComposer, 0, 0, 0,
    )
}

/** A dialog listing option keys (shown by their texts); choosing one closes it. */
@Composable
fun OptionsDialog(options: List<String>, onDismiss: () -> Unit, onOptionSelected: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each option gets one full-width button, and a tap hands back the option key
                // itself, not its displayed text; the dialog only calls onOptionSelected, so
                // closing after a choice is left to that callback.
                options.forEach { option ->
                    TextButton(onClick = { onOptionSelected(option) }, modifier = Modifier.fillMaxWidth()) {
                        Text(text = optionText(option), modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        },
    )
}

/**
 * Looks up a string resource named exactly as the key in the app's package; getIdentifier returns
 * 0 when there is none, and the raw key is then shown. For example,
 * "sftp_option_title_upload_files" resolves to that string if it exists, while "foo" shows "foo".
 */
@Composable
private fun optionText(option: String): String {
    val context = androidx.compose.ui.platform.LocalContext.current
    val id = context.resources.getIdentifier(option, "string", context.packageName)
    return if (id != 0) stringResource(id) else option
}

/**
 * Title, message and confirm label all come from data; the cancel button and a tap outside the
 * dialog both call onDismiss.
 */
@Composable
fun ConfirmDialog(data: ConfirmDialogData, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(data.title) },
        text = { Text(data.message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(data.confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/**
 * Has no title and only one button, and OK does the same as dismissing the dialog.
 */
@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
    )
}
