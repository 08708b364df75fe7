/*
 * Backs a terminal color theme picker. When the theme list is first collected, it loads themes
 * from the repository and turns each into preview colors. It then combines them with the selected
 * and default names into a list that starts with an extra default entry. updateSelectedTheme
 * changes the selection, which rebuilds the list. confirmResult records analytics and then emits
 * the chosen name, or null for the default entry, as a one-off event.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.terminal.themes.TerminalThemePreviewColors
import locator.ServiceLocator
import themes.TerminalThemesRepository

class ColorSchemeManagerScreenViewModel(
    val defaultColorTheme: String,
    val isInGroupEditor: Boolean,
    selectedColorTheme: String?,
    application: Application
) : AndroidViewModel(application) {
    private val terminalThemesRepository: TerminalThemesRepository = ServiceLocator.INSTANCE.appContextStore

    /**
     * A null name, or one that matches no theme, leaves every real theme unselected, so the
     * default entry at the head of the list shows as selected.
     */
    private val _selectedThemeName = MutableStateFlow(selectedColorTheme)
    val selectedThemeName = _selectedThemeName.asStateFlow()

    private val defaultVariantTitle: String =
        application.resources.getString(R.string.terminal_theme_theme_default_variant_title)

    private val _defaultThemeName = MutableStateFlow(defaultColorTheme)

    /**
     * The buffer lets send return without waiting for a collector. With receiveAsFlow, each result
     * goes to only one collector.
     */
    private val _acceptResultEvent = Channel<String?>(Channel.BUFFERED)
    val acceptResultEvent = _acceptResultEvent.receiveAsFlow()

    private val _terminalThemes = MutableStateFlow<List<TerminalThemePreviewColors>>(emptyList())
    /**
     * The default entry uses the colors of the theme named by the default name, or of the first
     * theme if none has that name. If there are no themes, the list is empty.
     */
    val terminalThemes = combine(
        _terminalThemes,
        _selectedThemeName,
        _defaultThemeName
    ) { themes, selectedTheme, defaultTheme ->
        val defaultVariantTheme =
            themes.find { it.name == defaultTheme }
                ?: themes.firstOrNull()
                ?: return@combine emptyList()

        // The third copy argument is the selection flag. It is true only for the theme whose name
        // equals the selected name.
        val allColorThemes = themes.map { colorTheme ->
            colorTheme.copy(colorTheme.name, colorTheme.background, colorTheme.name == selectedTheme, colorTheme.text, colorTheme.selection, colorTheme.highlight, colorTheme.cursor, colorTheme.uiColor)
        }

        // The default theme is listed first under the default variant title and is selected when no other theme is
        listOf(
            defaultVariantTheme.copy(
                defaultVariantTitle, defaultVariantTheme.background,
                allColorThemes.all { !it.isSelected }, defaultVariantTheme.text, defaultVariantTheme.selection,
                defaultVariantTheme.highlight, defaultVariantTheme.cursor, defaultVariantTheme.uiColor
            )
        ) + allColorThemes
    }.onStart {
        // This runs each time the shared upstream starts: on the first subscriber, and again after
        // subscribers have been gone longer than the five-second timeout.
        _terminalThemes.update {
            terminalThemesRepository.getTerminalThemes().map {
                TerminalThemePreviewColors(
                    it.value.name,
                    Color(it.value.getBackgroundColor(-1)).value.toLong(),
                    false,
                    Color(it.value.getTextColor(-1, false)).value.toLong(),
                    Color(it.value.getSelectionColor()).value.toLong(),
                    Color(it.value.getHighlightColor(2)).value.toLong(),
                    Color(it.value.getCursorColor()).value.toLong(),
                    Color(it.value.getUiColor()).value.toLong(),
                    null
                )
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    private fun sendColorThemeChangeAnalytics() {
        // The default entry's title counts as no choice. For example, after
        // updateSelectedTheme(defaultVariantTitle), the theme reported is defaultColorTheme.
        val newTheme = selectedThemeName.value.takeUnless {
            it == defaultVariantTitle
        }
        AvoAnalytics.getInstance().let {
            // Both events take the new theme and the default, but they are tracked separately for
            // the group editor.
            if (isInGroupEditor) {
                it.trackGroupEditorColorTheme(newTheme ?: defaultColorTheme, defaultColorTheme)
            } else {
                it.trackColorThemeChange(newTheme ?: defaultColorTheme, defaultColorTheme)
            }
        }
    }

    fun confirmResult() {
        viewModelScope.launch {
            sendColorThemeChangeAnalytics()
            // Emits null when the default entry was chosen, and otherwise the selected theme name.
            _acceptResultEvent.send(selectedThemeName.value.takeUnless {
                it == defaultVariantTitle
            })
        }
    }

    fun updateSelectedTheme(name: String) {
        viewModelScope.launch {
            _selectedThemeName.update { name }
        }
    }
}
