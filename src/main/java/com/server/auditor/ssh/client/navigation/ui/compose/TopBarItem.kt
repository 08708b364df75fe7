package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.annotation.DrawableRes

/** An item of a top bar; an action menu item is shown as an icon with its title and reports its id. */
sealed interface TopBarItem {
    val id: Int

    data class ActionMenuItem(
        override val id: Int,
        val title: String,
        @DrawableRes val iconResId: Int,
    ) : TopBarItem
}
