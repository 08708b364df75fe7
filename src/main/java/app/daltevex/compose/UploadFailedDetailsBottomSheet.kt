@file:JvmName("UploadFailedDetailsBottomSheetKt")

package app.daltevex.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import theme.AppTheme

/*
 * Pieces of the failed instant-upload details sheet, where the user picks another remote directory for the upload.
 */

private val boxShape = RoundedCornerShape(10.dp)

private fun Modifier.pathBox(onClick: () -> Unit): Modifier =
    fillMaxWidth()
        .border(1.dp, AppTheme.colors.border, boxShape)
        .clickable(onClick = onClick)
        .padding(12.dp)

/** No remote directory chosen yet: a box that asks for one. */
@Composable
fun EmptyBox(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.pathBox(onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(imageVector = Icons.Default.Add, contentDescription = null, tint = AppTheme.colors.secondaryText)
    }
}

/** The chosen remote directory can't take the upload (missing or not writable); a click picks another. */
@Composable
fun PathErrorBox(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.pathBox(onClick)) {
        Text(
            text = stringResource(R.string.instant_upload_details_directory_error),
            style = AppTheme.typography.body,
            color = AppTheme.colors.error,
        )
    }
}

/** A remote directory to upload to; a click hands it to [onPathClick]. */
@Composable
fun TmpPath(path: String, onPathClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.pathBox { onPathClick(path) }) {
        Text(text = path, style = AppTheme.typography.body, color = AppTheme.colors.primaryText)
    }
}

/** A remote directory with a note under it; a click hands the directory to [onPathClick]. */
@Composable
fun TmpPathMessage(path: String, message: String, onPathClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.pathBox { onPathClick(path) }) {
        Text(text = path, style = AppTheme.typography.body, color = AppTheme.colors.primaryText)
        Text(text = message, style = AppTheme.typography.caption, color = AppTheme.colors.secondaryText)
    }
}
