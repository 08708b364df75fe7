package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.lifecycle.ViewModel
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The profile tab's state: which of its dialogs (font style, debug panel, help and feedback,
 * notifications) is shown, whether the layout is the tablet one, and the terminal's default colour
 * scheme, font and font size that the font style dialog edits. The settings list inside the tab
 * reaches the instance the screen uses through [getInstance].
 */
class ProfileScreenViewModel : ViewModel() {

    private val keyValueRepository = TermiusStorage.getInstance().insensitiveKeyValueRepository

    private val _isTablet = MutableStateFlow(false)
    val isTablet: StateFlow<Boolean> = _isTablet.asStateFlow()

    private val _showFontStyleDialog = MutableStateFlow(false)
    val showFontStyleDialog: StateFlow<Boolean> = _showFontStyleDialog.asStateFlow()

    /** Counts the openings of the font style dialog, so each opening gets a fresh dialog model. */
    private val _fontStyleDialogVersion = MutableStateFlow(0)
    val fontStyleDialogVersion: StateFlow<Int> = _fontStyleDialogVersion.asStateFlow()

    private val _currentColorScheme = MutableStateFlow(storedColorScheme())
    val currentColorScheme: StateFlow<String> = _currentColorScheme.asStateFlow()

    private val _currentFontTypeName = MutableStateFlow(storedFontTypeName())
    val currentFontTypeName: StateFlow<String> = _currentFontTypeName.asStateFlow()

    private val _currentFontSize = MutableStateFlow(storedFontSize())
    val currentFontSize: StateFlow<Int> = _currentFontSize.asStateFlow()

    private val _showDebugPanel = MutableStateFlow(false)
    val showDebugPanel: StateFlow<Boolean> = _showDebugPanel.asStateFlow()

    private val _showHelpAndFeedback = MutableStateFlow(false)
    val showHelpAndFeedback: StateFlow<Boolean> = _showHelpAndFeedback.asStateFlow()

    private val _showNotificationsDialog = MutableStateFlow(false)
    val showNotificationsDialog: StateFlow<Boolean> = _showNotificationsDialog.asStateFlow()

    fun setTablet(isTablet: Boolean) {
        _isTablet.value = isTablet
    }

    fun updateShowFontStyleDialog(show: Boolean) {
        if (show && !_showFontStyleDialog.value) {
            // The terminal's theme sheet may have changed them since: the dialog starts from what is stored.
            _currentColorScheme.value = storedColorScheme()
            _currentFontTypeName.value = storedFontTypeName()
            _currentFontSize.value = storedFontSize()
            _fontStyleDialogVersion.value += 1
        }
        _showFontStyleDialog.value = show
    }

    private fun storedColorScheme() = keyValueRepository.getString(KEY_COLOR_SCHEME, "") ?: ""

    private fun storedFontTypeName() = keyValueRepository.getString(KEY_FONT_TYPE, "").orEmpty().ifEmpty { ComposeLocals.DEFAULT_FONT }

    private fun storedFontSize() = keyValueRepository.getInt(KEY_FONT_SIZE, DEFAULT_FONT_SIZE)

    /** Keeps the font size, colour scheme and font chosen in the font style dialog. */
    /** No font chosen (null) keeps the current one. */
    fun updateData(fontSize: Int, colorScheme: String, typefaceModel: TypefaceModel?) {
        val fontTypeName = typefaceModel?.typefacePath ?: _currentFontTypeName.value
        keyValueRepository.edit()
            .putInt(KEY_FONT_SIZE, fontSize)
            .putString(KEY_COLOR_SCHEME, colorScheme)
            .putString(KEY_FONT_TYPE, fontTypeName)
            .apply()
        _currentFontSize.value = fontSize
        _currentColorScheme.value = colorScheme
        _currentFontTypeName.value = fontTypeName
    }

    fun updateShowDebugPanel(show: Boolean) {
        _showDebugPanel.value = show
    }

    fun updateShowHelpAndFeedback(show: Boolean) {
        _showHelpAndFeedback.value = show
    }

    fun updateShowNotificationsDialog(show: Boolean) {
        _showNotificationsDialog.value = show
    }

    companion object {
        private const val KEY_COLOR_SCHEME = "color_scheme_settings"

        /** The terminal font settings, shared with the terminal screen's font controls. */
        internal const val KEY_FONT_TYPE = "font_type_settings"
        internal const val KEY_FONT_SIZE = "font_size_settings"
        internal const val DEFAULT_FONT_SIZE = 12

        private var attached: WeakReference<ProfileScreenViewModel>? = null

        /** Makes model the one the profile's settings list talks to. */
        fun attach(model: ProfileScreenViewModel) {
            attached = WeakReference(model)
        }

        /** The model the profile screen attached, or a new one when no screen is shown. */
        fun getInstance(): ProfileScreenViewModel =
            attached?.get() ?: ProfileScreenViewModel().also { attach(it) }
    }
}
