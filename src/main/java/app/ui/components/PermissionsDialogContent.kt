package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.minifiedContent
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import app.ui.components2.ComposeButtonKt
import functions.Action0

/** The alert shown when only the vault's owner may make a change: the owner-only text and an OK button that closes it. */
@Composable
fun NotEnoughPermissionsAlertDialog(onDismiss: () -> Unit) {
    val singletons = ComposableSingletonsNotEnoughPermissionsAlertDialog.INSTANCE
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            ComposeButtonKt.accentButton(
                Action0 { onDismiss() }, Modifier, true, singletons.okButtonLambda, currentComposer, 0, 0,
            )
        },
        text = minifiedContent(singletons.ownerOnlyLambda),
    )
}

/** [NotEnoughPermissionsAlertDialog] for the Java composables that hold the composer themselves. */
object PermissionsDialogContent {
    @JvmStatic
    fun PermissionsDialogContent(onDismiss: () -> Unit, composer: Any, changed: Int) {
        val content: @Composable () -> Unit = { NotEnoughPermissionsAlertDialog(onDismiss) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
    }
}
