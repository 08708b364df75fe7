package orientation

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/** Keeps the activity in portrait while the caller is composed, then restores what it had. */
@Composable
fun Activity.LockScreenOrientation() {
    DisposableEffect(this) {
        val previous = requestedOrientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onDispose { requestedOrientation = previous }
    }
}
