package app.base

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.valmenex.termius.libtermius.wrappers.SelectedConnectionTab
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.sftp.modern.ConflictResolve
import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import com.server.auditor.ssh.client.navigation.ui.compose.ComposeTerminalSnippetDialog
import com.server.auditor.ssh.client.navigation.ui.compose.GestureOnboardingState
import com.server.auditor.ssh.client.navigation.ui.compose.GesturesAnnouncementPlaceholder
import com.server.auditor.ssh.client.navigation.ui.compose.NotificationsDialog
import com.server.auditor.ssh.client.navigation.ui.compose.RenameConnectionDialog
import com.server.auditor.ssh.client.navigation.ui.compose.SerialConnectParametersDialog
import com.server.auditor.ssh.client.navigation.ui.compose.StartNewSftpConnectionDialog
import com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState
import com.server.auditor.ssh.client.navigation.ui.compose.TransferConflictDialog
import com.server.auditor.ssh.client.navigation.ui.compose.TransferTasksBottomSheet
import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConflictDialogState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionsTabBarState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.RenameConnectionDialogState
import com.server.auditor.ssh.client.ssh.terminal.TerminalFragment
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.ui.connections.presentation.SelectionDialogContent
import com.server.auditor.ssh.client.utils.analytics.Avo

import daltevex.DalteVexFailState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import onboarding.PhoneTransferPage
import onboarding.SftpAnnouncementContent

import app.ui.components.ConnectionsTabBar
import tabbar.tabBarHeight

import transfers.TransferTasksState

import uploaddialog.InstantUploadFailDialog

import vaults.VaultsState

import vaultselector.VaultSelectorPopup

/**
 * The layout for the terminal tab indicator
 */
class TerminalTabIndicatorLayout(
    private val terminalFragmentAdapter: TermiusFragmentAdapter,
    private val homeScreenViewModel: HomeScreenViewModel,
    private val sftpAnnouncementViewModel: SftpAnnouncementViewModel,
    private val onSnippetSelected: (String) -> Unit,
    private val onHistoryCommandSelected: (String) -> Unit
) {

    internal fun notifyStylesUpdated() {
    }

    /**
     * Bottom tab bar together with the dialogs, popups and onboardings opened from it.
     */
    @Composable
    internal fun TabBarContent(
        foregroundColor: Color?,
        backgroundColor: Color?,
        secondaryColor: Color?,
        terminalThemeName: String,
        fragmentPosition: Int,
        themeMode: String,
        isFullscreenModeEnable: Boolean,
        selectedSessionId: TypedSessionId?,
        scope: CoroutineScope,
        context: Context,
        tabBarState: State<ConnectionsTabBarState>,
        vaultsState: State<VaultsState>,
        hasTransfers: State<Boolean>,
        hasFailedTransfers: State<Boolean>,
        hasUnreadNotifications: State<Boolean>,
        isMorePopupShown: State<Boolean>,
        bellState: State<BellState>,
        isNewConnectionVariantsPopupVisible: State<Boolean>,
        renameConnectionDialogState: State<RenameConnectionDialogState>,
        dalteVexFailState: State<DalteVexFailState?>,
        isStartNewTerminalConnectionVisible: State<Boolean>,
        themesDialogSessionId: State<TypedSessionId?>,
        isStartNewConnectionSftpVisible: State<Boolean>,
        serialConnectParametersState: State<TransferTasksState>,
        snippetDialogState: State<TerminalSnippetDialogState>,
        isNotificationsDialogVisible: State<Boolean>,
        isVaultsPopupVisible: State<Boolean>,
        isTransferBottomSheetVisible: State<Boolean>,
        transferTasks: State<List<SftpTransferTask>>,
        conflictDialogState: State<ConflictDialogState?>,
        isSftpOnboardingVisible: State<Boolean>,
        gestureOnboardingState: State<GestureOnboardingState>,
        errorMessage: MutableState<String?>
    ) {
        var modifier: Modifier = Modifier
            .fillMaxWidth()
            .height(tabBarHeight)
        // In fullscreen the bar gets 15dp of horizontal inset. Its height is always tabBarHeight.
        if (isFullscreenModeEnable) {
            modifier = modifier.padding(start = 15.dp, end = 15.dp)
        }
        // Arrangement.Bottom keeps the tab bar pinned to the bottom edge of the fixed-height
        // column.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Bottom
        ) {
            // All arguments are positional, so their order must match the parameter order of
            // ConnectionsTabBar. The bell is shown only in fullscreen mode. Outside fullscreen it
            // is forced to BellState.HIDDEN.
            ConnectionsTabBar(
                tabBarState.value,
                vaultsState.value,
                selectedSessionId,
                isNewConnectionVariantsPopupVisible.value,
                backgroundColor,
                foregroundColor,
                isFullscreenModeEnable,
                {
                    // This runs in the caller's scope, so the click handler returns at once.
                    scope.launch {
                        homeScreenViewModel.onFullscreenExitClick(context)
                    }
                },
                { connectionId ->
                    homeScreenViewModel.updateSelectedTab(
                        SelectedConnectionTab.ConnectionTabSelected(connectionId.sessionId)
                    )
                },
                isMorePopupShown.value,
                { isShown -> homeScreenViewModel.updateIsMorePopupShows(isShown) },
                true,
                { homeScreenViewModel.updateIsNewConnectionVariantsPopupVisible(true) },
                { homeScreenViewModel.onCloneAsTerminalConnectionClick(it) },
                { homeScreenViewModel.onCloneAsSftpConnectionClick(it) },
                { homeScreenViewModel.showRenameConnectionDialog(it) },
                { homeScreenViewModel.showTerminalThemeDialog(it) },
                { sessionId ->
                    when (sessionId) {
                        is TypedSessionId.Terminal -> SessionManager.getInstance().disconnectTerminalSession(sessionId.sessionId)
                        is TypedSessionId.Sftp -> {
                            // Sessions are closed through the SessionManager instance directly,
                            // not through the view model. Port forwarding sessions are not handled
                            // here.
                            SessionManager.getInstance().disconnectSftpSession(
                                sessionId.sessionId,
                                true
                            )
                        }
                        is TypedSessionId.PortForwarding -> {
                        }
                    }
                },
                { homeScreenViewModel.showGesturesOnboarding() },
                { homeScreenViewModel.updateTransferBottomSheetVisibility(true) },
                hasTransfers.value,
                hasFailedTransfers.value,
                hasUnreadNotifications.value,
                if (isFullscreenModeEnable) bellState.value else BellState.HIDDEN,
                { homeScreenViewModel.updateShowNotificationsDialog(true) },
                { action -> homeScreenViewModel.onNewConnectionVariantSelected(action) },
                { homeScreenViewModel.updateIsNewConnectionVariantsPopupVisible(false) }
            )
        }

        RenameConnectionDialog(
            renameConnectionDialogState.value,
            { typedSessionId, newName -> homeScreenViewModel.renameConnection(typedSessionId, newName) },
            { homeScreenViewModel.dismissRenameConnectionDialog() }
        )

        // The dialog stays composed only while a fail state exists. Dismissing it sets the state
        // back to null.
        if (dalteVexFailState.value != null) {
            dalteVexFailState.value?.let { failState ->
                InstantUploadFailDialog(
                    failState,
                    { remoteDirectory ->
                        val uploadRequest = (failState as? DalteVexFailState.RemoteDirectoryNotFound)?.uploadRequest
                            ?: (failState as? DalteVexFailState.RemoteDirectoryNotWritable)?.uploadRequest
                        // A retry needs both the upload request, which only the two directory
                        // failures carry, and a selected session. Otherwise confirming does
                        // nothing.
                        if (uploadRequest != null && selectedSessionId?.sessionId != null) {
                            homeScreenViewModel.updateRemoteDirectoryAndRetry(
                                uploadRequest,
                                selectedSessionId.sessionId,
                                remoteDirectory
                            )
                        }
                    },
                    { homeScreenViewModel.updateShowDalteVexFailDialog(null) }
                )
            }
        }

        SelectionDialogContent(
            isStartNewTerminalConnectionVisible.value,
            { homeScreenViewModel.updateShowStartNewTerminalConnectionVisible(false) },
            { hostId -> homeScreenViewModel.onStartTerminalConnection(hostId, Avo.ConnectionOrigin.QUICK_CONNECT) },
            { hostId -> homeScreenViewModel.onStartTerminalConnection(hostId, Avo.ConnectionOrigin.QUICK_CONNECT_RECENT) },
            { connectionId ->
                homeScreenViewModel.onStartRecentTerminalConnection(connectionId, Avo.ConnectionOrigin.QUICK_CONNECT_RECENT)
            },
            { homeScreenViewModel.onSerialPromotionClick() },
            { homeScreenViewModel.onLocalConnectClick() },
            {
                // The terminal selection dialog is closed before the SFTP variant is opened, so
                // the two selection flows are not shown at once.
                homeScreenViewModel.dismissStartNewTerminalConnection()
                homeScreenViewModel.onNewConnectionVariantSelected("sftp")
            },
            { result -> homeScreenViewModel.onStartTerminalConnection(result) }
        )

        // The foreground is drawn at 10% alpha over the background. For example, a white
        // foreground over a black background gives about 26/255 per channel, a dark grey. It is
        // null when foregroundColor is null, and that null is passed on as Color.Unspecified.
        val selectedTabColor = foregroundColor?.let {
            it.copy(alpha = 0.1f).compositeOver(backgroundColor ?: Color.Unspecified)
        }
        // Both flows are collected with the lifecycle, so collection pauses while it is below
        // STARTED.
        val availableFonts by homeScreenViewModel.availableFonts.collectAsStateWithLifecycle()
        val fontState by homeScreenViewModel.fontState.collectAsStateWithLifecycle()
        TerminalThemesDialog(
            themesDialogSessionId.value,
            terminalThemeName,
            foregroundColor ?: Color.Unspecified,
            backgroundColor ?: Color.Unspecified,
            secondaryColor ?: Color.Unspecified,
            selectedTabColor ?: Color.Unspecified,
            fontState.fontSize,
            availableFonts,
            fontState.typeface,
            { homeScreenViewModel.dismissTerminalThemeDialog() },
            { direction -> homeScreenViewModel.updateFontSize(direction) },
            { typeface -> homeScreenViewModel.selectFont(typeface) },
            { themeName, terminalThemesDialogSessionId ->
                homeScreenViewModel.updateTerminalTheme(terminalThemesDialogSessionId, themeName)
                notifyStylesUpdated()
                // This line and the ones after it run only after the view model has recorded the
                // new theme. The as? cast yields null when the page at fragmentPosition is not a
                // TerminalFragment, and then every following step is skipped.
                val terminalFragment = terminalFragmentAdapter.getFragmentAt(fragmentPosition) as? TerminalFragment
                val terminalView = terminalFragment?.binding?.terminalView
                // The color scheme is applied before the terminal styles. postInvalidate comes
                // last so the queued redraw picks up both.
                terminalView?.applyColorScheme()
                terminalFragment?.applyTerminalStyles()
                terminalView?.postInvalidate()
            }
        )

        StartNewSftpConnectionDialog(
            isStartNewConnectionSftpVisible.value,
            { homeScreenViewModel.dismissStartNewConnectionSFTP() },
            { hostId -> homeScreenViewModel.onStartNewSFTPConnection(hostId) },
            { result -> homeScreenViewModel.onStartNewSFTPConnection(result) }
        )

        SerialConnectParametersDialog(
            serialConnectParametersState.value,
            { homeScreenViewModel.dismissSerialConnectParameters() }
        )

        val historyCommands = homeScreenViewModel.historyCommands
        ComposeTerminalSnippetDialog(
            snippetDialogState.value,
            { homeScreenViewModel.updateIsSnippetsDialogVisible(false) },
            onSnippetSelected,
            onHistoryCommandSelected,
            historyCommands
        )

        NotificationsDialog(
            isNotificationsDialogVisible.value,
            { homeScreenViewModel.updateShowNotificationsDialog(false) }
        )

        // The popup is composed only while the flag is set, so its own state is dropped each time
        // it closes.
        if (isVaultsPopupVisible.value) {
            VaultSelectorPopup(
                vaultsState = vaultsState.value,
                onVaultSelectorItemClick = { homeScreenViewModel.onVaultSelectorItemClick(it) },
                onDismiss = { homeScreenViewModel.updateVaultsPopupVisibility(false) }
            )
        }

        // Like the vault popup, the sheet leaves composition when hidden. The dialogs above
        // instead receive their visibility and decide for themselves.
        if (isTransferBottomSheetVisible.value) {
            TransferTasksBottomSheet(
                tasks = transferTasks.value,
                onDismiss = { homeScreenViewModel.updateTransferBottomSheetVisibility(false) },
                onTaskClick = { homeScreenViewModel.onTransferTaskItemClick(it) },
                onDismissTaskClick = { homeScreenViewModel.onDismissTransferTaskItemClick(it) }
            )
        }

        // State.value is a property read, so it cannot be smart cast. The cast is repeated after
        // the is check.
        if (conflictDialogState.value is ConflictDialogState.Visible) {
            val task = (conflictDialogState.value as ConflictDialogState.Visible).task
            TransferConflictDialog(
                task = task,
                onResolve = { resolvingTask, resolve ->
                    if (resolve == ConflictResolve.Cancel) {
                        homeScreenViewModel.onDismissTransferTaskItemClick(resolvingTask)
                    } else {
                        homeScreenViewModel.onResolvingConflictClick(resolvingTask, resolve)
                    }
                }
            )
        }

        SftpAnnouncementContent(
            isSftpOnboardingVisible.value,
            themeMode,
            { sftpAnnouncementViewModel.onDismissSftpOnboarding() },
            { page -> sftpAnnouncementViewModel.onCurrentPageChanged(page) }
        )

        if (gestureOnboardingState.value != GestureOnboardingState.Hidden) {
            // The effect is keyed on Unit, so it runs once each time the onboarding enters
            // composition, not on every page change or recomposition. It runs again only if the
            // state goes back to Hidden and is shown once more.
            LaunchedEffect(Unit) {
                homeScreenViewModel.onGestureOnboardingShown()
            }
            GesturesAnnouncementPlaceholder(
                gestureOnboardingState.value,
                backgroundColor ?: Color.Unspecified,
                secondaryColor ?: Color.Unspecified,
                foregroundColor ?: Color.Unspecified,
                themeMode,
                { homeScreenViewModel.dismissGestureOnboarding() },
                { page -> homeScreenViewModel.onGestureOnboardingPageChanged(page) }
            )
        }

        // The page shows while a message is set. Dismissing it writes null back into the shared
        // MutableState, which hides it on the next recomposition.
        errorMessage.value?.let { message ->
            PhoneTransferPage(
                message = message,
                onDismiss = { errorMessage.value = null }
            )
        }
    }
}
