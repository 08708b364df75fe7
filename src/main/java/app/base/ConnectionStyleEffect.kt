/*
 * Asks the tab indicator to refresh its styles, but only when the selected connection read from
 * state has a style set.
 */
package app.base

import androidx.compose.runtime.j6_2
import com.valmenex.termius.libtermius.wrappers.SelectedConnectionData

fun ConnectionStyleEffect(
    state: j6_2<SelectedConnectionData>,
    terminalTabIndicatorLayout: TerminalTabIndicatorLayout
) {
    val connection = getSelectedConnection(state)
    if (connection.selectedConnectionStyle != null) {
        terminalTabIndicatorLayout.notifyStylesUpdated()
    }
}
