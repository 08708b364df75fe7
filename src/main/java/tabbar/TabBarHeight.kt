package tabbar

import androidx.compose.ui.unit.Dp
import app.ui.components.ConnectionsTabBarKt

/** Height of the connections tab bar (the value the tab bar itself is laid out with). */
val tabBarHeight: Dp
    get() = Dp(ConnectionsTabBarKt.getTabBarHeight())
