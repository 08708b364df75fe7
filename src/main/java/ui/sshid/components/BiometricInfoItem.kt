/*
 * Draws one device row and, unless the row is flagged as last, a divider under it. The row shows a
 * check or cross icon for whether the device's biometrics are available, followed by the device
 * name on one line. Rows are meant to be stacked by the caller, so passing isLast for the final
 * device puts dividers only between rows.
 */
@file:JvmName("BiometricInfoItemKt")

package ui.sshid.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.ui.sshid.data.DeviceBiometricData
import theme.AppTheme

/** One device row of the use-biometrics list: device name and whether it can sign with biometrics; a divider unless [isLast]. */
@Composable
fun BiometricInfoItem(modifier: Modifier = Modifier, device: DeviceBiometricData, isLast: Boolean = false) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The glyph and its tint both follow isBiometricAvailable. A capable device gets an
            // accent check, and any other device gets a secondary-text cross.
            Icon(
                imageVector = if (device.isBiometricAvailable) Icons.Filled.Check else Icons.Filled.Close,
                contentDescription = null,
                tint = if (device.isBiometricAvailable) AppTheme.colors.accent else AppTheme.colors.secondaryText,
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the name all the width left after the icon and spacer. A long name
            // is cut to one line with an ellipsis instead of making the row taller.
            Text(
                text = device.deviceName,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.primaryText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.bodyText,
            )
        }
        // No divider follows the row the caller marks as last, so none trails the list.
        if (!isLast) {
            HorizontalDivider()
        }
    }
}
