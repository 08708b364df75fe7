/*
 * Replaces the view model's available-fonts state with the given list in a single assignment, so
 * collectors receive the whole list at once.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel

/**
 * Posts the available-fonts list to the
 * `_availableFonts` MutableStateFlow.
 */
internal class PublishAvailableFonts(
    private val viewModel: HomeScreenViewModel,
    private val fonts: List<TypefaceModel>,
) {

    suspend fun execute() {
        viewModel._availableFonts.value = fonts
    }
}
