package app.theme

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType

/**
 * The window's navigation layout as the terminal tab strip reads it; its text is the navigation
 * suite type's. [Dark] is the phone layout (navigation bar), where the strip runs full screen in
 * the dark terminal theme.
 */
class ThemeMode private constructor(private val navigationSuiteType: String) {

    override fun equals(other: Any?): Boolean = other is ThemeMode && other.navigationSuiteType == navigationSuiteType

    override fun hashCode(): Int = navigationSuiteType.hashCode()

    override fun toString(): String = navigationSuiteType

    companion object {
        val Dark = of(NavigationSuiteType.NavigationBar)

        fun of(type: NavigationSuiteType): ThemeMode = ThemeMode(type.toString())
    }
}

/** The tab strip's [ThemeMode] for a window: the navigation suite type the window calls for. */
object ThemeModeResolver {
    fun resolve(adaptiveInfo: WindowAdaptiveInfo): ThemeMode =
        ThemeMode.of(NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(adaptiveInfo))
}
