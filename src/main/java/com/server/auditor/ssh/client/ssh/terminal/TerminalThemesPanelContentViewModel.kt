/*
 * Holds the state of a terminal themes panel as StateFlows for a UI: the selected theme name,
 * theme previews, available fonts, the chosen font and the font size. Theme previews are loaded
 * from the themes repository when terminalSchemes gains its first collector. They are then
 * combined with the selected name so that each entry is flagged by whether its name matches. Font
 * size steps are clamped to bounds read from resources, while font and theme selection simply
 * replace flow values. Flows shared with WhileSubscribed(5000) stop their upstream five seconds
 * after the last collector leaves, and their onStart steps run again on the next start.
 */
package com.server.auditor.ssh.client.ssh.terminal

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import styles.TerminalStylesRepository
import app.terminal.themes.TerminalThemePreviewColors
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locator.ServiceLocator
import themes.TerminalThemesRepository

/**
 * ViewModel for the Terminal Themes panel that exposes UI state flows and
 * event handlers for theme and font selection.
 */
class TerminalThemesPanelContentViewModel(
    initialTheme: String,
    initialFontTypeName: String,
    initialFontSize: Int,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Both bounds are string resources parsed with toInt, so a non-numeric value throws while the
     * ViewModel is being constructed.
     */
    private val minFontSize =
        application.resources.getString(R.string.font_size_seek_bar_min).toInt()
    private val maxFontSize =
        application.resources.getString(R.string.font_size_seek_bar_max).toInt()
    private val fontNames = application.resources.getStringArray(R.array.FontArray)
    private val fontValues = application.resources.getStringArray(R.array.FontValues)
    /**
     * zip pairs names and values by index and drops any surplus from the longer array, so fonts
     * has the shorter array's length.
     */
    private val fontNamesZip = fontNames.zip(fontValues)

    val fonts: List<TypefaceModel> = fontNamesZip.map { (typefaceItemName, path) ->
        TypefaceModel(typefaceItemName, path)
    }

    private val terminalSchemesRepository: TerminalThemesRepository =
        ServiceLocator.INSTANCE.getAppContextStore()

    /**
     * Being lazy, the repository is built only when availableFonts first starts collecting.
     */
    private val terminalStylesRepository by lazy {
        TerminalStylesRepository(application, ServiceLocator.INSTANCE.getNotificationsRemote())
    }

    private val _selectedThemeName = MutableStateFlow(initialTheme)
    val selectedThemeName: StateFlow<String> = _selectedThemeName.asStateFlow()

    private val _terminalSchemes = MutableStateFlow<List<TerminalThemePreviewColors>>(emptyList())
    /**
     * On every emission of either source, each scheme is copied with the flag in third position
     * set to true only where its name equals selectedName, so a theme change re-flags the list
     * without reloading it.
     */
    val terminalSchemes: StateFlow<List<TerminalThemePreviewColors>> =
        combine(_terminalSchemes, _selectedThemeName) { schemes, selectedName ->
            schemes.map { it.copy(it.name, it.background, it.name == selectedName, it.text, it.selection, it.highlight, it.cursor, it.uiColor) }
        }.onStart {
            // This runs on each start of sharing and replaces the list with a fresh load; until
            // that load completes, collectors see the empty initial list.
            _terminalSchemes.update {
                terminalSchemesRepository.loadSchemes().map { scheme ->
                    val data = scheme.value
                    // Each colour passes through Color(int).value.toLong(), and 0xFFFFFFFF is
                    // passed as the argument for background and text; previews always start
                    // unselected, with a null final argument.
                    TerminalThemePreviewColors(
                        data.getName(),
                        Color(data.background(0xFFFFFFFF.toInt())).value.toLong(),
                        false,
                        Color(data.text(0xFFFFFFFF.toInt(), false)).value.toLong(),
                        Color(data.selection()).value.toLong(),
                        Color(data.highlight(2)).value.toLong(),
                        Color(data.cursor()).value.toLong(),
                        Color(data.uiColor()).value.toLong(),
                        null,
                    )
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList(),
        )

    /**
     * This is a cold flow, so it loads the fonts once per collection and emits a single list.
     */
    private val _availableFonts: Flow<List<TypefaceModel>> = flow {
        val fonts = terminalStylesRepository.loadFonts().map { (name, path) ->
            TypefaceModel(name, path)
        }
        emit(fonts)
    }

    val availableFonts: StateFlow<List<TypefaceModel>> =
        _availableFonts.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList()
        )

    /**
     * The initial size is taken as given, with no clamping to minFontSize or maxFontSize.
     */
    private val _fontSize = MutableStateFlow(initialFontSize)
    val fontSize: StateFlow<Int> = _fontSize.asStateFlow()

    private val _fontType = MutableStateFlow<TypefaceModel?>(null)
    val fontType: StateFlow<TypefaceModel?> = _fontType
        .onStart {
            // When no font is selected yet, picks the bundled font whose path equals initialFontTypeName. If none matches, it
            // falls back to the Source Code Pro model, which uses the path as its name too.
            _fontType.update { current -> current ?: fonts.find { it.typefacePath == initialFontTypeName } ?: TypefaceModel(
                "fonts/SourceCodePro-Medium.ttf",
                "fonts/SourceCodePro-Medium.ttf"
            ) }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null
        )

    /**
     * The new value is computed from fontSize.value and clamped; for example, with a minimum of 8
     * and a size of 8, 7 is coerced back to 8.
     */
    fun decreaseFontSize() {
        viewModelScope.launch {
            _fontSize.update { (fontSize.value - 1).coerceAtLeast(minFontSize) }
        }
    }

    /**
     * This mirrors decreaseFontSize; with a maximum of 20 and a size of 20, 21 is coerced back to
     * 20.
     */
    fun increaseFontSize() {
        viewModelScope.launch {
            _fontSize.update { (fontSize.value + 1).coerceAtMost(maxFontSize) }
        }
    }

    fun selectFont(typefaceModel: TypefaceModel) {
        viewModelScope.launch { _fontType.update { typefaceModel } }
    }

    /**
     * Changing this flow makes the combine in terminalSchemes recompute the selected flags.
     */
    fun updateSelectedTheme(name: String) {
        viewModelScope.launch { _selectedThemeName.update { name } }
    }
}
