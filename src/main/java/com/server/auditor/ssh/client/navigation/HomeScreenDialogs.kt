/*
 * Draws the home's dialogs and popups from one HomeScreenViewModel, and picks each home tab's
 * icon. Each dialog's visibility or state comes from a view-model flow, and each dialog callback
 * calls back into that same model. The model then updates those flows, which shows or hides the
 * dialog. The model's one-shot event flows are observed through observeAsEvents to start
 * activities or open pages. The tab icon reads the model's connection tab items to choose between
 * a live-session icon and the tab's own icon.
 */
package com.server.auditor.ssh.client.navigation

import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.BusinessVaultsPromo
import app.actions.WebPageOpener
import app.events.observeAsEvents
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.SerialConnectParametersDialog
import com.server.auditor.ssh.client.navigation.ui.compose.StartNewSftpConnectionDialog
import app.ui.components.NavConnectionsDynamicIconsKt
import app.ui.components.NavIconKt
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HomeScreenBottomNavItem
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStylesState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TabItem
import com.server.auditor.ssh.client.onboarding.OnboardingActivity
import com.server.auditor.ssh.client.ui.connections.presentation.NewConnectionScreen
import com.server.auditor.ssh.client.utils.analytics.Analytics
import com.server.auditor.ssh.client.utils.analytics.Avo
import vaultselector.VaultSelectorPopup

/**
 * The home's dialogs and popups, the same ones the terminal screen's tab strip draws: quick connect,
 * the new SFTP connection, the serial parameters and the vault selector; the "meet the new app" announcement; and
 * the home model's one-shot requests (serial promotion, vault promos, new vault page).
 */
@Composable
internal fun HomeScreenDialogs(homeScreenViewModel: HomeScreenViewModel) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // collectAsStateWithLifecycle collects only while the owning lifecycle is at least STARTED, so
    // in the background these values keep their last state.
    val isStartNewTerminalConnectionVisible by homeScreenViewModel.showStartNewTerminalConnection.collectAsStateWithLifecycle()
    val isStartNewConnectionSftpVisible by homeScreenViewModel.showStartNewConnectionSFTP.collectAsStateWithLifecycle()
    val serialConnectParametersState by homeScreenViewModel.serialConnectParametersDialogState.collectAsStateWithLifecycle()
    val isVaultsPopupVisible by homeScreenViewModel.isVaultsPopupVisible.collectAsStateWithLifecycle()
    val vaultsState by homeScreenViewModel.vaultsSelectorStateFlow.collectAsStateWithLifecycle()

    // A picked host and a recent host both start by host id but report different connection
    // origins; a recent connection starts by its connection id instead.
    NewConnectionScreen(
        isStartNewTerminalConnectionVisible,
        { homeScreenViewModel.updateShowStartNewTerminalConnectionVisible(false) },
        { hostId -> homeScreenViewModel.onStartTerminalConnection(hostId, Avo.ConnectionOrigin.QUICK_CONNECT) },
        { hostId -> homeScreenViewModel.onStartTerminalConnection(hostId, Avo.ConnectionOrigin.QUICK_CONNECT_RECENT) },
        { connectionId -> homeScreenViewModel.onStartRecentTerminalConnection(connectionId, Avo.ConnectionOrigin.QUICK_CONNECT_RECENT) },
        { homeScreenViewModel.onSerialPromotionClick() },
        { homeScreenViewModel.onLocalConnectClick() },
        {
            // Choosing SFTP from quick connect closes the terminal dialog before it asks the model
            // for the SFTP variant.
            homeScreenViewModel.dismissStartNewTerminalConnection()
            homeScreenViewModel.onNewConnectionVariantSelected("sftp")
        },
        { result -> homeScreenViewModel.onStartTerminalConnection(result) },
    )
    StartNewSftpConnectionDialog(
        isStartNewConnectionSftpVisible,
        { homeScreenViewModel.dismissStartNewConnectionSFTP() },
        { hostId -> homeScreenViewModel.onStartNewSFTPConnection(hostId) },
        { result -> homeScreenViewModel.onStartNewSFTPConnection(result) },
    )
    SerialConnectParametersDialog(serialConnectParametersState) { homeScreenViewModel.dismissSerialConnectParameters() }
    val showNewAppAnnouncement by homeScreenViewModel.showNewAppAnnouncement.collectAsStateWithLifecycle()
    // The lambda ignores its dismissal argument, so every kind of dismissal ends in the same model
    // call.
    announcement.ui.AnnouncementScreen(
        showNewAppAnnouncement,
        { homeScreenViewModel.onNewAppAnnouncementShown() },
        { _ -> homeScreenViewModel.dismissNewAppAnnouncement() },
        currentMinifiedComposer(),
        0,
    )
    // The selector is composed only while the model's flag is set, and its dismiss clears that
    // flag in the model rather than hiding the popup locally.
    if (isVaultsPopupVisible) {
        VaultSelectorPopup(
            vaultsState = vaultsState,
            onVaultSelectorItemClick = { homeScreenViewModel.onVaultSelectorItemClick(it) },
            onDismiss = { homeScreenViewModel.updateVaultsPopupVisibility(false) },
            onVaultsEvent = { homeScreenViewModel.onVaultsEvent(it) },
        )
    }

    // Starting onboarding needs an activity, so the event does nothing while LocalActivity is
    // null.
    homeScreenViewModel.openSerialPromotion.observeAsEvents(activity) {
        if (activity != null) OnboardingActivity.start(activity, 118)
    }
    homeScreenViewModel.showBusinessVaultsPromoFlow.observeAsEvents(context) { BusinessVaultsPromo.open(context) }
    // The path is read from resources during composition, passed to observeAsEvents with the
    // context, and appended to the account site's address.
    val newVaultLink = stringResource(R.string.business_vaults_new_vault_link)
    homeScreenViewModel.openCreateNewVaultWebPage.observeAsEvents(context, newVaultLink) {
        WebPageOpener.open(context, "https://account.vendor.example/$newVaultLink")
    }
    // The promo sends two analytics reports, the sync screen opened from the navigation panel and
    // then the flow started, before it starts the router with the backup-and-sync action.
    homeScreenViewModel.showSyncPersonalPromo.observeAsEvents(context) {
        Analytics.getInstance().reportSyncScreenOpened(Avo.From.NAV_PANEL, false)
        Analytics.getInstance().reportBackupAndSyncFlowStarted()
        context.startActivity(Intent(context, NavigationRouterActivity::class.java).setAction("backupAndSyncFlow"))
    }
}

/**
 * A tab's icon in the home's navigation bar or [rail]: the connections tab shows the open sessions' icons
 * (one, two, three or many stacked) while any is open; every other tab its own icon.
 */
@Composable
internal fun HomeNavIcon(item: HomeScreenBottomNavItem, homeScreenViewModel: HomeScreenViewModel, rail: Boolean) {
    // Only connection tabs count; other pages are dropped and the styles keep page order. For
    // example, two sessions plus one other page give two styles.
    val tabBarItems by homeScreenViewModel.connectionTabBarItems.collectAsStateWithLifecycle()
    val styles = tabBarItems.pages.filterIsInstance<TabItem.ConnectionItem>().map { it.connectionStyle }
    // The live-session icon is used only for the connections tab, and only while at least one
    // connection tab exists. With no connection tabs, that tab falls through to the plain rail or
    // bar icon.
    if (item == HomeScreenBottomNavItem.Connections && styles.isNotEmpty()) {
        NavConnectionsDynamicIconsKt.NavConnectionsDynamicIcons(ConnectionStylesState(styles), currentMinifiedComposer(), 0)
    } else if (rail) {
        NavIconKt.RailsNavIcon(item.iconResId, item.titleResId, currentMinifiedComposer(), 0)
    } else {
        NavIconKt.NavIcon(item, currentMinifiedComposer(), 0)
    }
}
