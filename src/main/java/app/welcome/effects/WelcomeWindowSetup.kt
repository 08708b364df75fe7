package app.welcome.effects

import android.app.Activity
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

/**
 * The welcome forms with text fields resize the window for the keyboard (their content pads
 * itself by the IME inset), so the focused field and the button below it stay in view; the
 * window's earlier soft-input mode comes back when the screen leaves.
 */
@Composable
fun WelcomeWindowSetup() {
    val view = LocalView.current
    DisposableEffect(view) {
        var context = view.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        val window = (context as? Activity)?.window
        val previous = window?.attributes?.softInputMode
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        onDispose {
            if (window != null && previous != null) window.setSoftInputMode(previous)
        }
    }
}
