@file:JvmName("NavTabsKt")

package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of the connections tab bar and of the tabs and buttons in it. */
val TABS_CONNECTIONS_BAR_HEIGHT_DP: Dp = 40.dp

/** [TABS_CONNECTIONS_BAR_HEIGHT_DP] as a plain Dp value, for the Java composables. */
fun getTabHeight(): Float = TABS_CONNECTIONS_BAR_HEIGHT_DP.value
