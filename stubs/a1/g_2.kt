// Minified name of androidx.compose.material3.AlertDialogKt (BasicAlertDialog): hands on to the real one.
@file:OptIn(ExperimentalMaterial3Api::class)

package a1

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.window.DialogProperties

object g_2 {
    /** BasicAlertDialog(onDismissRequest, modifier, properties, content) */
    @JvmStatic
    fun l(onDismissRequest: Any?, modifier: Any?, properties: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) {
            // This stub never reads changed, while the library's compiled BasicAlertDialog reads
            // its $changed bits.
            BasicAlertDialog(
                onDismissRequest = fn0(onDismissRequest),
                modifier = modifier(modifier),
                properties = if (defaults.dflt(2)) DialogProperties() else dialogProperties(properties),
                content = content2(content)!!,
            )
        }
}
