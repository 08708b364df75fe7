package app.base

import androidx.compose.runtime.j6_2

fun ConnectionStyleEffect(
    state: j6_2,
    terminalTabIndicatorLayout: TerminalTabIndicatorLayout
) {
    val connection = getSelectedConnection(state)
    // Style listeners are notified only when the selected connection has a style. A null style
    // skips the notification.
    if (connection.selectedConnectionStyle != null) {
        terminalTabIndicatorLayout.notifyStylesUpdated()
    }
}
