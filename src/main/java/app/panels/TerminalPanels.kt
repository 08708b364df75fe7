/*
 * Compose-facing wrappers for two theme-dialog panels whose entry points take their colours,
 * callbacks, modifier and composer in Java form. Each wrapper only converts its arguments and
 * forwards them; it draws nothing itself.
 */
package app.panels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.terminal.themes.FontControlsRowKt
import app.terminal.themes.TerminalThemePreviewColors
import app.terminal.themes.TerminalThemesPanelKt
import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel

/** The grid of terminal colour schemes of the theme dialog: [TerminalThemesPanelKt.ThemesPanelContent]. */
@Composable
fun ColorSchemePickerPanelContent(
    selection: Color,
    highlight: Color,
    background: Color,
    text: Color,
    terminalSchemes: List<TerminalThemePreviewColors>,
    onThemeSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each Color is passed as the raw 64 bits of its packed value. toLong keeps the bits of the
    // ULong unchanged, so the panel receives the same colour encoding.
    TerminalThemesPanelKt.ThemesPanelContent(
        selection.value.toLong(), highlight.value.toLong(), background.value.toLong(), text.value.toLong(),
        terminalSchemes, onThemeSelected, modifier, currentComposer, 0, 0,
    )
}

/** The font size and typeface row of the theme dialog: [FontControlsRowKt.FontControlsRow]. */
@Composable
fun TerminalSettingsPanelView(
    iconColor: Color,
    textColor: Color,
    buttonColor: Color,
    borderColor: Color,
    menuBackgroundColor: Color,
    fontSize: Int,
    typefaceModel: TypefaceModel,
    availableFonts: List<TypefaceModel>,
    onIncreaseFont: () -> Unit,
    onDecreaseFont: () -> Unit,
    onFontSelected: (TypefaceModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The three callbacks are wrapped into the panel's function types. The font callback casts its
    // argument back to TypefaceModel, so any other type arriving there throws ClassCastException.
    FontControlsRowKt.FontControlsRow(
        iconColor.value.toLong(), textColor.value.toLong(), buttonColor.value.toLong(), borderColor.value.toLong(),
        menuBackgroundColor.value.toLong(), fontSize, typefaceModel, availableFonts,
        fw.a_2 { onIncreaseFont() }, fw.a_2 { onDecreaseFont() }, fw.l_2 { onFontSelected(it as TypefaceModel) },
        b2.m_2.of(modifier), r_2.of(currentComposer), 0, 0, 0,
    )
}
