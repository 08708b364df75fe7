/*
 * Renders a rounded card for one device-bound key. A header row holds a device icon, the device
 * name and an optional creation date, and below it the public key text is clipped to two lines.
 * The modifier is nullable so Java callers can pass null; the card then starts from a bare
 * Modifier. Its full width, background and padding are chained after the caller's modifier in
 * either case.
 */
package ui.sshid.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType
import theme.AppTheme

/** One device-bound key of the SSH ID details list: device icon and name, creation date, and the public key. */
object DeviceKeyRow {
    @JvmStatic
    @Composable
    fun show(deviceType: UserDeviceType, deviceName: String, keyBody: String, createdAt: String, modifier: Modifier? = null) {
        Column(
            modifier = (modifier ?: Modifier)
                .fillMaxWidth()
                .background(AppTheme.colors.cardBackground, RoundedCornerShape(10.dp))
                .padding(10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only DESKTOP devices get the desktop icon. Every other UserDeviceType falls back
                // to the SSH ID logo.
                val icon = if (deviceType == UserDeviceType.DESKTOP) R.drawable.ssh_id_desktop_icon else R.drawable.ssh_id_logo
                Icon(
                    imageVector = ImageVector.vectorResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.colors.primaryText,
                )
                Spacer(Modifier.width(10.dp))
                // weight(1f) lets the name take the space between the icon and the date and end in
                // an ellipsis. The date therefore keeps its full width on the right.
                Text(
                    text = deviceName,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.primaryText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.bodyText,
                )
                // An empty createdAt string leaves the date out entirely rather than adding an
                // empty text slot.
                if (createdAt.isNotEmpty()) {
                    Text(text = createdAt, color = AppTheme.colors.secondaryText, style = AppTheme.typography.caption)
                }
            }
            // The key body is capped at two lines with an ellipsis, so the card shows only the
            // start of a long key.
            Text(
                text = keyBody,
                modifier = Modifier.padding(top = 5.dp),
                color = AppTheme.colors.secondaryText,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.caption,
            )
        }
    }
}
