@file:JvmName("SelectionMorePopupKt")

package sftp.presentation

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import popup.PopupOption

/** The selection bar's "more" popup: each option reports its key, dismissing reports nothing. */
@Composable
fun SelectionMorePopup(options: List<PopupOption>, onOptionClick: (String) -> Unit, onDismiss: () -> Unit) {
    DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
        options.forEach { option ->
            when (option) {
                PopupOption.Divider -> HorizontalDivider()
                is PopupOption.Item -> {
                    SftpPopupOptionItemBridge(option.title, option.icon) { onOptionClick(option.key) }
                }
            }
        }
    }
}

@Composable
private fun SftpPopupOptionItemBridge(title: String, icon: o2.d_2, onClick: () -> Unit) {
    app.ui.components.SftpPopupOptionItemKt.SftpPopupOptionItem(
        title, icon, fw.a_2 { onClick() }, r_2.of(androidx.compose.runtime.currentComposer), 0,
    )
}

/** [SelectionMorePopup] for callers that hold the composer themselves. */
@Suppress("UNCHECKED_CAST")
fun selectionMorePopup(
    options: List<*>, onOptionClick: fw.l_2, onDismiss: fw.a_2, composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        SelectionMorePopup(options as List<PopupOption>, { onOptionClick.invoke(it) }, { onDismiss.invoke() })
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
