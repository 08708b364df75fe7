package avatars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

/** A connection tab's host icon: [image] tinted [tint] on a small rounded [background] square. */
@Composable
fun HostAvatar(image: ImageVector, tint: Color, background: Color) {
    Box(
        modifier = Modifier.size(20.dp).background(background, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(image, contentDescription = null, tint = tint, modifier = Modifier.size(14.dp))
    }
}

/** [HostAvatar] for an icon given as a drawable resource. */
@Composable
fun HostAvatar(iconRes: Int, tint: Color, background: Color) =
    HostAvatar(ImageVector.vectorResource(iconRes), tint, background)

/** An SFTP tab's icon: [image] in [foreground] on a square filled with [color]. */
@Composable
fun SftpAvatar(image: ImageVector, color: Color, foreground: Color) = HostAvatar(image, foreground, color)

/** [SftpAvatar] for an icon given as a drawable resource. */
@Composable
fun SftpAvatar(iconRes: Int, color: Color, foreground: Color) =
    SftpAvatar(ImageVector.vectorResource(iconRes), color, foreground)
