package com.valmenex.termius.libtermius.wrappers.sftp

/**
 * Either no selection, or an active selection holding the chosen paths and the options offered.
 */
sealed interface SelectionModeState {

    data object None : SelectionModeState {
        override fun toString(): String {
            return "None"
        }
    }

    /**
     * @param selectedItems - A Set of filePaths of items selected inside the File Browser.
     */
    data class Active(val selectedItems: Set<String>, val options: List<String>) : SelectionModeState
}
