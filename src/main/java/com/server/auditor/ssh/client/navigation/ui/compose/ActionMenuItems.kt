package com.server.auditor.ssh.client.navigation.ui.compose

import android.view.Menu
import androidx.annotation.DrawableRes

/** Turns entries of an inflated menu into top bar action items. */
object ActionMenuItems {

    /** The item for [id] with the given title and icon, or null when the menu has no such entry. */
    @JvmStatic
    fun fromMenu(menu: Menu, id: Int, title: String, @DrawableRes iconResId: Int): TopBarItem.ActionMenuItem? =
        menu.findItem(id)?.let { TopBarItem.ActionMenuItem(id, title, iconResId) }
}
