/*
 * The selection is either the vaults tab or a single connection tab keyed by its id.
 */
package com.valmenex.termius.libtermius.wrappers

sealed interface SelectedConnectionTab {
    data object VaultsTabSelected : SelectedConnectionTab
    data class ConnectionTabSelected(
        val connectionId: Long,
    ) : SelectedConnectionTab
}
