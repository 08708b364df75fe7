/*
 * Tells the tab indicator's view model that gesture onboarding was shown.
 */
package app.base

fun GesturesOnboardingEffect(terminalTabIndicatorLayout: TerminalTabIndicatorLayout) {
    terminalTabIndicatorLayout.viewModel.onGestureOnboardingShown()
}
