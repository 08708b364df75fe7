package com.server.auditor.ssh.client.navigation.ui.compose

/**
 * Layout sizes of the terminal tab strip. isTablet picks the tablet bar; isCompact the tighter
 * spacing; the widths (in dp) are those of the selected and unselected tabs on phone
 * (width/unselectedWidth) and tablet (selectedTabWidth/tabWidth).
 */
data class TabletDimens(
    val isTablet: Boolean = false,
    val isCompact: Boolean = false,
    val width: Int = 120,
    val unselectedWidth: Int = 100,
    val selectedTabWidth: Int = 120,
    val tabWidth: Int = 100,
)
