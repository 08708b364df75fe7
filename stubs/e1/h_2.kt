// Minified name of androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator: wraps the real one.
@file:OptIn(androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi::class)

package e1

import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator

class h_2 private constructor(val navigator: ThreePaneScaffoldNavigator<*>) {
    /** navigateBack(backNavigationBehavior) */
    suspend fun e(backNavigationBehavior: c_2): Boolean = navigator.navigateBack(backNavigationBehavior.behavior)

    override fun equals(other: Any?): Boolean = other is h_2 && other.navigator == navigator

    override fun hashCode(): Int = navigator.hashCode()

    companion object {
        @JvmStatic
        fun of(navigator: ThreePaneScaffoldNavigator<*>): h_2 = h_2(navigator)
    }
}
