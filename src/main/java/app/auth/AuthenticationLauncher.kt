package app.auth

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity

/**
 * A launcher for the sign-in / sign-up flow (LoginActivity): the flow finishes with a signed-in or
 * signed-up code once the user is authenticated, which calls [onAuthSuccess]; any other ending calls [onAuthFailed].
 */
@Composable
fun rememberLauncher(
    onAuthSuccess: () -> Unit,
    onAuthFailed: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode in LoginActivity.RESULT_SIGNED_IN..LoginActivity.RESULT_SIGNED_UP_HAS_DESKTOP) onAuthSuccess() else onAuthFailed()
    }
