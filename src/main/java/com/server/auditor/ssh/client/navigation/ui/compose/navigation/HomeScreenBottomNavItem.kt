/*
 * Defines the home screen's navigation items as a serializable sealed class. Each object pairs a
 * drawable with a title string and serves as its own navigation route.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.navigation

import com.server.auditor.ssh.client.R
import kotlinx.serialization.Serializable

/** The destinations of the home screen's navigation bar (or rail), each a navigation route. */
@Serializable
sealed class HomeScreenBottomNavItem(val iconResId: Int, val titleResId: Int) {

    @Serializable
    data object Vaults : HomeScreenBottomNavItem(R.drawable.ic_nav_hosts, R.string.home_nav_vaults)

    @Serializable
    data object PortForwarding :
        HomeScreenBottomNavItem(R.drawable.ic_pf_local, R.string.vaults_navigation_port_forwarding_short)

    @Serializable
    data object Snippets : HomeScreenBottomNavItem(R.drawable.ic_snippets, R.string.home_nav_snippets)

    @Serializable
    data object Logs : HomeScreenBottomNavItem(R.drawable.menu_history, R.string.vaults_navigation_logs)

    @Serializable
    data object KnownHosts : HomeScreenBottomNavItem(R.drawable.ic_connection_fingerprint, R.string.expandable_section_known_hosts)

    @Serializable
    data object Connections : HomeScreenBottomNavItem(R.drawable.ic_nav_connections, R.string.home_nav_connections)

    @Serializable
    data object Profile : HomeScreenBottomNavItem(R.drawable.ic_nav_profile, R.string.home_nav_profile)

    /**
     * entries builds a new list of all seven objects on each read. Nothing here enumerates the
     * sealed subclasses, so a new item must also be added to this list.
     */
    companion object {
        val entries: List<HomeScreenBottomNavItem> get() = listOf(Vaults, PortForwarding, Snippets, Logs, KnownHosts, Connections, Profile)
    }
}
