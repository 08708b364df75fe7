// Minified name of androidx.compose.material3.AndroidAlertDialog_androidKt (AlertDialog): hands on to the real one.
package a1

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.ui.window.DialogProperties

object j_2 {
    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)
     */
    @JvmStatic
    fun b(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        // This stub reads neither changed nor changed1, while the library's compiled AlertDialog
        // uses both $changed words to decide whether it may skip.
        AlertDialog(
            onDismissRequest = fn0(onDismissRequest),
            confirmButton = content2(confirmButton)!!,
            modifier = modifier(modifier),
            dismissButton = if (defaults.dflt(3)) null else content2(dismissButton),
            icon = if (defaults.dflt(4)) null else content2(icon),
            title = if (defaults.dflt(5)) null else content2(title),
            text = if (defaults.dflt(6)) null else content2(text),
            shape = if (defaults.dflt(7)) AlertDialogDefaults.shape else shape(shape),
            containerColor = if (defaults.dflt(8)) AlertDialogDefaults.containerColor else color(containerColor, 0, 0),
            iconContentColor = if (defaults.dflt(9)) AlertDialogDefaults.iconContentColor else color(iconContentColor, 0, 0),
            titleContentColor = if (defaults.dflt(10)) AlertDialogDefaults.titleContentColor else color(titleContentColor, 0, 0),
            textContentColor = if (defaults.dflt(11)) AlertDialogDefaults.textContentColor else color(textContentColor, 0, 0),
            tonalElevation = if (defaults.dflt(12)) AlertDialogDefaults.TonalElevation else dp(tonalElevation),
            properties = if (defaults.dflt(13)) DialogProperties() else dialogProperties(properties),
        )
    }
}
