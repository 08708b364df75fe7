package app.auth

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/**
 * A launcher for the sign-in / sign-up flow (LoginActivity): the flow finishes with RESULT_OK once
 * the user is authenticated, which calls [onAuthSuccess]; any other ending calls [onAuthFailed].
 */
@Composable
fun rememberLauncher(
    onAuthSuccess: () -> Unit,
    onAuthFailed: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onAuthSuccess() else onAuthFailed()
    }
