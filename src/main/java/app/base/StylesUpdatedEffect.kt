/*
 * Asks the tab indicator layout to update its tabs.
 */
package app.base

fun StylesUpdatedEffect(terminalTabIndicatorLayout: TerminalTabIndicatorLayout) {
    terminalTabIndicatorLayout.onUpdateTabs()
}
