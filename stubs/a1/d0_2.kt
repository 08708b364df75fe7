// Minified name of androidx.compose.material3.AppBarKt (TopAppBar, CenterAlignedTopAppBar): hands on to the real one.
package a1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior

@OptIn(ExperimentalMaterial3Api::class)
object d0_2 {
    /** CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior) */
    @JvmStatic
    fun o(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
        scrollBehavior: Any?, composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        // Neither method in this stub reads changed, unlike the library's compiled app bars, which
        // use their $changed bits to decide whether to skip.
        CenterAlignedTopAppBar(
            title = content2(title)!!,
            modifier = modifier(modifier),
            navigationIcon = if (defaults.dflt(2)) ({}) else content2(navigationIcon)!!,
            actions = if (defaults.dflt(3)) ({}) else content3<RowScope>(actions)!!,
            expandedHeight = if (defaults.dflt(4)) TopAppBarDefaults.TopAppBarExpandedHeight else dp(expandedHeight),
            windowInsets = if (defaults.dflt(5)) TopAppBarDefaults.windowInsets else windowInsets(windowInsets),
            colors = if (defaults.dflt(6)) TopAppBarDefaults.centerAlignedTopAppBarColors() else pg_2.real(colors),
            scrollBehavior = if (defaults.dflt(7)) null else scrollBehavior as TopAppBarScrollBehavior?,
        )
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior) */
    @JvmStatic
    fun u(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
        scrollBehavior: Any?, composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        TopAppBar(
            title = content2(title)!!,
            modifier = modifier(modifier),
            navigationIcon = if (defaults.dflt(2)) ({}) else content2(navigationIcon)!!,
            actions = if (defaults.dflt(3)) ({}) else content3<RowScope>(actions)!!,
            expandedHeight = if (defaults.dflt(4)) TopAppBarDefaults.TopAppBarExpandedHeight else dp(expandedHeight),
            windowInsets = if (defaults.dflt(5)) TopAppBarDefaults.windowInsets else windowInsets(windowInsets),
            colors = if (defaults.dflt(6)) TopAppBarDefaults.topAppBarColors() else pg_2.real(colors),
            scrollBehavior = if (defaults.dflt(7)) null else scrollBehavior as TopAppBarScrollBehavior?,
        )
    }
}
