/*
 * Shows a dialog where the user picks a terminal color scheme, a font and a font size, backed by a
 * TerminalThemesPanelContentViewModel. The dialog reads its state from the view model's flows and
 * passes it to the content composable. User actions go back to the view model through method
 * references. Every way of closing the dialog reports the current size, theme name and font
 * through onResult. A private wrapper converts the Compose-typed arguments into the form that
 * SettingsFontStyleDialogContentKt's function takes.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import android.app.Application
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel
import com.server.auditor.ssh.client.ssh.terminal.TerminalThemesPanelContentViewModel
import theme.JewelVTheme

/**
 * Because viewModel() is keyed by modelId.toString(), each modelId keeps one instance in the
 * current ViewModelStoreOwner. The initial scheme, font and size only take effect when that
 * instance is first created. Later calls with the same modelId but different initial values reuse
 * the existing state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FontStyleDialog(
    visible: Boolean,
    modelId: Int,
    initialColorScheme: String,
    initialFontTypeName: String,
    initialFontSize: Int,
    onResult: (Int, String, TypefaceModel?) -> Unit,
    context: Context = LocalContext.current,
    viewModel: TerminalThemesPanelContentViewModel = viewModel(
        key = modelId.toString(),
        factory = viewModelFactory {
            // The initializer runs only when the owner has no view model stored under this key.
            initializer {
                TerminalThemesPanelContentViewModel(
                    initialColorScheme,
                    initialFontTypeName,
                    initialFontSize,
                    context.applicationContext as Application
                )
            }
        }
    ),
    modifier: Modifier = Modifier
) {
    // layoutMode is compared below against f1.c0_2.b.c(), and that single test picks both the
    // width modifier and the navigation icon.
    val layoutMode = f1.c0_2.of(f1.i_2.a.a(b1.i_2.a()))

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // emission recomposes this function with the fresh value.
    val availableFonts by viewModel.availableFonts.collectAsStateWithLifecycle()
    val fontSize by viewModel.fontSize.collectAsStateWithLifecycle()
    val fontType by viewModel.fontType.collectAsStateWithLifecycle()
    val terminalSchemes by viewModel.terminalSchemes.collectAsStateWithLifecycle()
    val selectedTheme by viewModel.selectedThemeName.collectAsStateWithLifecycle()

    // The lambda is rebuilt on every recomposition, so it always reports the latest collected
    // values. fontType may be null, and onResult receives it as is.
    val applyAndDismiss = { onResult(fontSize, selectedTheme, fontType) }

    // The view model and the flow collection above exist even while visible is false. Only the
    // dialog UI is skipped.
    if (visible) {
        // Back press, outside tap and the navigation icon all call applyAndDismiss, so there is no
        // cancel path that drops changes. The dialog never hides itself; the caller has to set
        // visible to false, typically inside onResult. Because usePlatformDefaultWidth is false,
        // the modifiers below decide the width.
        Dialog(
            onDismissRequest = applyAndDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            // Modifier order matters here. The shadow and the background use the same 25dp rounded
            // shape. The background comes after the width rules, so it fills exactly the sized
            // area.
            Scaffold(
                modifier = z.v3_2.p(
                    Modifier
                        .shadow(8.dp, RoundedCornerShape(25.dp))
                        .widthIn(max = dimensionResource(R.dimen.max_width_tablet_land_alt))
                        .then(
                            if (layoutMode == f1.c0_2.b.c()) {
                                androidx.compose.foundation.layout.d_2.c(Modifier, 0.8f)
                            } else {
                                androidx.compose.foundation.layout.d_2.f(Modifier)
                            }
                        )
                        .background(JewelVTheme.colors.overallBackground, RoundedCornerShape(25.dp))
                ),
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(
                                onClick = applyAndDismiss,
                                content = {
                                    Icon(
                                        imageVector = if (layoutMode == f1.c0_2.b.c()) {
                                            // This uses the same layoutMode test as the width
                                            // branch, so the icon changes together with the
                                            // layout.
                                            w0.e_2.a(Icons.Default)
                                        } else {
                                            v0.a_2.a(Icons.AutoMirrored.Filled)
                                        },
                                        contentDescription = stringResource(id = R.string.dismiss_font_settings_dialog)
                                    )
                                },
                            )
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = JewelVTheme.colors.overallBackground
                        )
                    )
                },
            ) { innerPaddings ->
                Box(
                    modifier = Modifier.padding(innerPaddings)
                ) {
                    // Callbacks go straight to view model methods. Their updates come back through
                    // the collected flows above. The caller's modifier is applied to this content,
                    // not to the dialog. Top padding is left out because Scaffold's innerPaddings
                    // already includes the top bar height.
                    SettingsFontStyleDialogContent(
                        JewelVTheme.colors.overallBackground,
                        terminalSchemes,
                        viewModel::updateSelectedTheme,
                        viewModel::selectFont,
                        availableFonts,
                        viewModel::increaseFontSize,
                        viewModel::decreaseFontSize,
                        fontType,
                        fontSize,
                        androidx.compose.foundation.layout.d_2.f(modifier)
                            .padding(
                                start = 20.dp,
                                end = 20.dp,
                                bottom = 15.dp
                            )
                    )
                }
            }
        }
    }
}

/** [SettingsFontStyleDialogContentKt.SettingsFontStyleDialogContent] for Compose callers. */
@Composable
private fun SettingsFontStyleDialogContent(
    terminalColor: Color,
    terminalSchemes: List<*>,
    onColorSchemeSelected: (String) -> Unit,
    onFontSelected: (TypefaceModel) -> Unit,
    availableFonts: List<TypefaceModel>,
    onIncreaseFont: () -> Unit,
    onDecreaseFont: () -> Unit,
    selectedFont: TypefaceModel?,
    selectedFontSize: Int,
    modifier: Modifier = Modifier,
) {
    // Color.value is an unsigned packed value, and toLong keeps its bits unchanged. The callbacks
    // are wrapped with casts. If the first callback receives a value that is not a String, or the
    // second receives one that is not a TypefaceModel, the cast throws ClassCastException.
    SettingsFontStyleDialogContentKt.SettingsFontStyleDialogContent(
        terminalColor.value.toLong(),
        terminalSchemes,
        fw.l_2 { onColorSchemeSelected(it as String) },
        fw.l_2 { onFontSelected(it as TypefaceModel) },
        availableFonts,
        fw.a_2 { onIncreaseFont() },
        fw.a_2 { onDecreaseFont() },
        selectedFont,
        selectedFontSize,
        b2.m_2.of(modifier),
        currentMinifiedComposer(),
        0,
        0,
    )
}
