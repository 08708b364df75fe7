package com.valmenex.termius.libtermius.wrappers.sftp

import q3.t0_2

/** The file-name filter of an SFTP page: none, or the text typed in the filter field. */
sealed interface FilterState {
    data object NoFilter : FilterState

    data class FilterQuery(val query: t0_2) : FilterState
}
