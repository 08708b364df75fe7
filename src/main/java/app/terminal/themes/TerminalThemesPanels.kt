@file:JvmName("TerminalThemesPanelsKt")

package app.terminal.themes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The grid of terminal colour schemes ([TerminalThemesPanelKt.ThemesPanelContent]) in the theme's own colours. */
@Composable
fun TerminalThemesPanel(
    terminalThemes: List<TerminalThemePreviewColors>,
    onSelectItem: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bits 1, 2, 4 and 8: selection, highlight, background and text colours take the theme's.
    TerminalThemesPanelKt.ThemesPanelContent(0L, 0L, 0L, 0L, terminalThemes, onSelectItem, modifier, currentComposer, 0, 15)
}
