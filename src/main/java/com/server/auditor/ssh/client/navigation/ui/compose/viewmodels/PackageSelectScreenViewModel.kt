package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Joins the package picker screen and the package list fragment it hosts: the fragment reports
 * the package the user picked.
 */
class PackageSelectScreenViewModel : ViewModel() {

    sealed interface FragmentAction {
        data class PackageSelected(val packageId: Long) : FragmentAction
    }

    private var inPanel = false

    private val _fragmentActions = Channel<FragmentAction>(Channel.BUFFERED)

    /** What the fragment reports to the screen. */
    val fragmentActions: Flow<FragmentAction> = _fragmentActions.receiveAsFlow()

    fun setInPanel(inPanel: Boolean) {
        this.inPanel = inPanel
    }

    fun isInPanel(): Boolean = inPanel

    fun sendFragmentAction(action: FragmentAction) {
        viewModelScope.launch { _fragmentActions.send(action) }
    }

    companion object {
        private var attached: WeakReference<PackageSelectScreenViewModel>? = null

        /** Makes model the one the package list fragment talks to. */
        fun attach(model: PackageSelectScreenViewModel) {
            attached = WeakReference(model)
        }

        /** The model the picker screen attached, while it lives. */
        fun getAttached(): PackageSelectScreenViewModel? = attached?.get()
    }
}
