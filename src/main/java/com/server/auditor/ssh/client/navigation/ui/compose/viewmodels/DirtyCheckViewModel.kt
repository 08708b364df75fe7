package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the editor open in a list-detail screen's detail pane holds unsaved changes, shared
 * through the activity so the list can ask before it opens something else there.
 */
class DirtyCheckViewModel : ViewModel() {

    /** The editor's unsaved-changes flag. */
    data class DirtyCheckHolder(val isDirty: Boolean = false)

    private val _dirtyCheckHolder = MutableStateFlow(DirtyCheckHolder())
    val dirtyCheckHolder: StateFlow<DirtyCheckHolder> = _dirtyCheckHolder.asStateFlow()

    /** The open editor reports whether it holds unsaved changes (false once it saves or closes). */
    fun updateIsDirty(isDirty: Boolean) {
        _dirtyCheckHolder.value = DirtyCheckHolder(isDirty)
    }
}
