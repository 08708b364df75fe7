package app.sessionlogs.presentation

import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumn
import x3.h_2

/**
 * The width a column asks for before the leftover space is shared out (see calculateColumnWidths):
 * Date and Saved keep it, User and Host may grow.
 */
fun SessionLogsColumn.preferredWidth(): h_2 = h_2.h(
    when (this) {
        is SessionLogsColumn.Date -> 130f
        SessionLogsColumn.User -> 200f
        SessionLogsColumn.Host -> 180f
        is SessionLogsColumn.Saved -> 110f
    }
)
