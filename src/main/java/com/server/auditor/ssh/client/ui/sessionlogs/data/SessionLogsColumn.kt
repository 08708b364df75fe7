package com.server.auditor.ssh.client.ui.sessionlogs.data

import kotlinx.serialization.Serializable

/**
 * A column of the session logs table, in the order the user keeps (stored as JSON by
 * ColumnStatesRepository). Date and Saved carry their sort state; User and Host are text columns
 * that share out the width left over by the preferred widths.
 */
@Serializable
sealed class SessionLogsColumn {
    abstract fun canFillAvailableSpace(): Boolean

    @Serializable
    data class Date(val sortState: SessionLogsColumnDateSortState = SessionLogsColumnDateSortState.Desc) : SessionLogsColumn() {
        override fun canFillAvailableSpace() = false
    }

    @Serializable
    data object User : SessionLogsColumn() {
        override fun canFillAvailableSpace() = true
    }

    @Serializable
    data object Host : SessionLogsColumn() {
        override fun canFillAvailableSpace() = true
    }

    @Serializable
    data class Saved(val sortState: SessionLogsColumnSavedSortState = SessionLogsColumnSavedSortState.None) : SessionLogsColumn() {
        override fun canFillAvailableSpace() = false
    }
}

/** Sort order of the Date column: newest first by default. */
@Serializable
sealed class SessionLogsColumnDateSortState {
    @Serializable
    data object Asc : SessionLogsColumnDateSortState()

    @Serializable
    data object Desc : SessionLogsColumnDateSortState()
}

/** Sort state of the Saved (bookmark) column: unsorted until the user picks an order. */
@Serializable
sealed class SessionLogsColumnSavedSortState {
    @Serializable
    data object None : SessionLogsColumnSavedSortState()

    @Serializable
    data object Asc : SessionLogsColumnSavedSortState()

    @Serializable
    data object Desc : SessionLogsColumnSavedSortState()
}
