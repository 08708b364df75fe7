/*
 * Resets the tab indicator's selection to the vaults tab, then finishes the hosting activity with
 * no close animation.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.os.Build
import com.valmenex.termius.libtermius.wrappers.SelectedConnectionTab

fun CloseActivityEffect(
    terminalTabIndicatorLayout: TerminalTabIndicatorLayout,
    context: Context
) {
    terminalTabIndicatorLayout.viewModel
        .updateSelectedTab(SelectedConnectionTab.VaultsTabSelected)
    // The as? cast gives null when the context is not an Activity, so then nothing is finished or
    // animated.
    val activity: Activity? = context as? Activity
    activity?.let {
        it.finish()
        // API 34 and later set the close transition on the activity itself; older versions use the
        // deprecated pending-transition call instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            it.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            it.overridePendingTransition(0, 0)
        }
    }
}
