/*
 * Binds a snippets view to its view model, running every collector only while the view's lifecycle
 * is at least STARTED and restarting it on each return to STARTED. Each screen-state emission
 * replaces the view model's filtered containers, updates the empty-screen state, refreshes the
 * adapter and navigates when the package id changes. Editing-state changes go to the adapter, and
 * one-off events map to view actions.
 */
package app.snippets2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ww.e0_2

fun SnippetsView.bindSnippetsScreen(
    snippetsScreenItems: e0_2<SnippetsScreenViewModel.State>,
    viewModel: SnippetsScreenViewModel,
    adapter: SnippetsAdapter
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            (snippetsScreenItems as Flow<SnippetsScreenViewModel.State>).collect {
                // Clearing before addAll makes the list match only the latest emission; otherwise
                // containers from earlier states would pile up.
                viewModel.filteredContainers.clear()
                viewModel.filteredContainers.addAll(it.containers)
                viewModel.updateEmptyScreenState(it.containers)
                // Runs after the list and empty state are updated, so the adapter redraws from the
                // new data.
                adapter.refresh()
                // An emitted id equal to currentPackageId skips navigation.
                if (it.packageId != viewModel.currentPackageId) {
                    viewModel.updatePackageNavigation(it.packageId)
                }
            }
        }
    }

    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.editingState.collect {
                // The editing state is set before the refresh so the redrawn items see it.
                adapter.updateEditingState(it)
                adapter.refresh()
            }
        }
    }

    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Reads currentPackageId on every return to STARTED, so the view shows the package
            // that is current at that moment.
            showPackage(viewModel.currentPackageId)
        }
    }

}

fun SnippetsView.collectEvents(flow: Flow<SnippetsScreenViewModel.Event>) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { event ->
                when (event) {
                    SnippetsScreenViewModel.Event.Dismiss -> hide()
                    is SnippetsScreenViewModel.Event.Validate -> validate(event.value)
                    SnippetsScreenViewModel.Event.Close -> close()
                    SnippetsScreenViewModel.Event.Finish -> finish()
                    SnippetsScreenViewModel.Event.Refresh -> refresh()
                    is SnippetsScreenViewModel.Event.ShowPackage ->
                        showPackage(event.packageId)
                    is SnippetsScreenViewModel.Event.Navigate -> navigate(event.target)
                    SnippetsScreenViewModel.Event.Save -> save()
                }
            }
        }
    }
}
