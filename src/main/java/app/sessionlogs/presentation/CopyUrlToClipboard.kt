/*
 * Copies a URL string into the Compose clipboard as a plain-text clip labelled "URL", suspending
 * until the entry is set.
 */
package app.sessionlogs.presentation

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

/**
 * Copy string as URL to clipboard
 */
internal suspend fun copyToClipboard(
    clipboard: Clipboard,
    url: String
) {
    val clipData = ClipData.newPlainText("URL", url)
    clipboard.setClipEntry(ClipEntry(clipData))
}
