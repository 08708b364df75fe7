/*
 * Draws the eye icon for the password field's visibility toggle from the shared visibility state;
 * it has no content description.
 */
package app.signup.welcome

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.ui.theme.colors.iconPrimary
import com.server.auditor.ssh.client.R

@Composable
internal fun PasswordVisibilityIcon(
    isPasswordVisible: MutableState<Boolean>,
) {
    // The open eye is shown while the password is masked, and the closed eye while it is visible.
    val icon = if (!isPasswordVisible.value) {
        ImageVector.vectorResource(R.drawable.ic_eye_open)
    } else {
        ImageVector.vectorResource(R.drawable.ic_eye_closed)
    }

    Icon(
        imageVector = icon,
        contentDescription = null,
        tint = iconPrimary,
    )
}
