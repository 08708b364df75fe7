package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import editor.EditorOption
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import q3.t0_2
import ww.f_2

/**
 * The "edit in terminal" dialog of the SFTP browser for one remote file: the editors to choose
 * from (or a custom command) and, on confirm, the shell command that opens the file.
 */
class SftpSelectEditorDialogViewModel(private val filePath: String) : ViewModel() {

    class Factory(private val filePath: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SftpSelectEditorDialogViewModel(filePath) as T
    }

    private val _options = MutableStateFlow(EDITORS.mapIndexed { index, name -> EditorOption(name, index == 0) })
    val options: StateFlow<List<EditorOption>> = _options.asStateFlow()

    private val _customCommand = MutableStateFlow(t0_2.of(TextFieldValue("")))
    val customCommand: StateFlow<t0_2> = _customCommand.asStateFlow()

    private val _onConfirmedCommandWithFilePath = Channel<String>(Channel.BUFFERED)

    /** The command to run in the terminal: the chosen editor (or the custom command) with the file's path. */
    val onConfirmedCommandWithFilePath: f_2<String> = f_2.of(_onConfirmedCommandWithFilePath.receiveAsFlow())

    fun onOptionSelected(name: String) {
        _options.update { options -> options.map { EditorOption(it.name, it.name == name) } }
    }

    fun updateCustomCommand(value: t0_2) {
        _customCommand.value = value
    }

    fun onConfirmClick() {
        val selected = _options.value.firstOrNull { it.isSelected }?.name ?: return
        val program = if (selected == CUSTOM_COMMAND) _customCommand.value.m().trim() else selected
        if (program.isEmpty()) return
        viewModelScope.launch { _onConfirmedCommandWithFilePath.send("$program ${quoted(filePath)}") }
    }

    private fun quoted(path: String): String = "'" + path.replace("'", "'\\''") + "'"

    private companion object {
        const val CUSTOM_COMMAND = "custom command"
        val EDITORS = listOf("vi", "vim", "nano", "emacs", CUSTOM_COMMAND)
    }
}
