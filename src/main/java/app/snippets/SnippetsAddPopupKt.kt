@file:JvmName("SnippetsAddPopupKt")

package app.snippets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.ui.components.BottomSheetItemKt
import com.server.auditor.ssh.client.R
import theme.AppTheme

/**
 * The add menu (new package, new snippet) as a popup anchored at the bottom end, moved by [offset]
 * (an IntOffset packed with x in the high and y in the low 32 bits). Used where the add menu is not a
 * bottom sheet. [changed] and [defaults] are the caller's change and default flags; every argument is
 * passed, so no default applies.
 */
fun addPopup(
    offset: Long,
    onDismiss: fw.a_2,
    onNewPackageClick: fw.a_2,
    onNewSnippetClick: fw.a_2,
    composer: r_2,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        SnippetsAddPopup(IntOffset((offset shr 32).toInt(), offset.toInt()), onDismiss, onNewPackageClick, onNewSnippetClick)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer.composer, 1)
}

@Composable
private fun SnippetsAddPopup(
    offset: IntOffset,
    onDismiss: fw.a_2,
    onNewPackageClick: fw.a_2,
    onNewSnippetClick: fw.a_2,
) {
    Popup(
        alignment = Alignment.BottomEnd,
        offset = offset,
        onDismissRequest = { onDismiss.invoke() },
        properties = PopupProperties(focusable = true),
    ) {
        Surface(
            modifier = Modifier.width(260.dp),
            shape = RoundedCornerShape(20.dp),
            color = AppTheme.colors.cardBackground,
            shadowElevation = 3.dp,
        ) {
            Column {
                val packageTitle = stringResource(R.string.new_snippet_package_menu_item)
                val snippetTitle = stringResource(R.string.snippet_new)
                val itemComposer = r_2.of(currentComposer)
                BottomSheetItemKt.BottomSheetItem(
                    g3.d_2.c(R.drawable.ic_snippet_package, itemComposer, 6), null, packageTitle, onNewPackageClick, itemComposer, 0, 2
                )
                BottomSheetItemKt.BottomSheetItem(
                    g3.d_2.c(R.drawable.ic_snippets_fam, itemComposer, 6), null, snippetTitle, onNewSnippetClick, itemComposer, 0, 2
                )
            }
        }
    }
}
