/*
 * Forwards a tab selection to the layout; negative indices, such as -1, are ignored.
 */
package app.base

fun TabSelectedEffect(
    currentItem: Int,
    terminalTabIndicatorLayout: TerminalTabIndicatorLayout
) {
    if (currentItem >= 0) {
        terminalTabIndicatorLayout.onTabSelected(currentItem)
    }
}
