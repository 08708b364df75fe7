package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.BusinessVaultsPromo
import app.actions.WebPageOpener
import app.actions.defaultTeamVaultOnboardingState
import app.appearance.currentAppearance
import app.events.observeAsEvents
import app.theme.ThemeMode
import app.theme.ThemeModeResolver
import com.valmenex.termius.libtermius.wrappers.SelectedConnectionData
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.navigation.NavigationRouterActivity
import com.server.auditor.ssh.client.navigation.ui.compose.AppTheme
import com.server.auditor.ssh.client.navigation.ui.compose.HandleOpenDownloadedItemIntent
import com.server.auditor.ssh.client.onboarding.OnboardingActivity
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.utils.analytics.Analytics
import com.server.auditor.ssh.client.utils.analytics.Avo
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable body for the tab indicator. It collects every view-model flow it needs, wires
 * one-shot events to their handlers, and starts keyed effects. It then renders
 * TerminalTabIndicatorContent inside AppTheme. Each startReplaceGroup must be closed by
 * endReplaceGroup before the next group opens.
 */
internal class TabIndicatorContent(
    private val layout: TerminalTabIndicatorLayout,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The low two bits of changed equal to 2 mean the caller reports no changed input. When
        // the composer is also skipping, the whole group is reused and nothing below runs. This
        // return happens before any trace start, so no traceEventEnd is owed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A trace section is only opened while tracing is active. It must be closed by the
        // matching check at the end of the method.
        if (isTraceInProgress()) {
            traceEventStart(
                1976620933,
                changed,
                -1,
                "com.server.auditor.ssh.client.ssh.terminal.bottompanel.terminaltab.TerminalTabIndicatorLayoutNew.<anonymous>.<anonymous> (TerminalTabIndicatorLayoutNew.kt:101)",
            )
        }

        // Coroutine scope bound to this composition, created once and remembered
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope == Composer.Empty) {
            rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        // The cast holds because this slot is only ever filled with the scope created just above.
        val coroutineScope = rememberedScope as CoroutineScope

        // Passing the three nulls with mask 7 selects the defaults for those optional parameters.
        // Collection therefore follows the default lifecycle rule and stops while the owner is not
        // active.
        val tabBarItemsState =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.connectionTabBarItems,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val tabBarItems = tabBarItemsState.value

        composer.startReplaceGroup(5004770)
        // The effect block is recreated only when a different layout instance arrives. The effect
        // itself restarts whenever tabBarItems changes, including a change to or from null.
        val invalidate: Boolean = composer.changedInstance(layout)
        var stylesUpdated = composer.rememberedValue()
        if (invalidate || stylesUpdated == Composer.Empty) {
            stylesUpdated = StylesUpdatedEffect(layout, null)
            composer.updateRememberedValue(stylesUpdated)
        }
        composer.endReplaceGroup()

        LaunchedEffect(tabBarItems, stylesUpdated as suspend CoroutineScope.() -> Unit, composer, 0)

        val selectedConnectionState =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.selectedConnectionStyle,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        // With no selected connection, the style is null and so is the id. The effect keyed on it
        // still runs once with null.
        val styles = selectedConnectionState.value.selectedConnectionStyle
        val selectedConnectionId: TypedSessionId? = styles?.id

        composer.startReplaceGroup(-1633490746)
        // The check uses `or` rather than `||` so both changed calls always run. Each call reads
        // its own slot, so short-circuiting would skip one read and misalign the slots for every
        // later remembered value.
        val invalidate2: Boolean = composer.changed(selectedConnectionId) or composer.changedInstance(layout)
        var connectionStyleEffect = composer.rememberedValue()
        if (invalidate2 || connectionStyleEffect == Composer.Empty) {
            connectionStyleEffect = ConnectionStyleEffect(selectedConnectionId, layout, null)
            composer.updateRememberedValue(connectionStyleEffect)
        }
        composer.endReplaceGroup()

        LaunchedEffect(selectedConnectionId, connectionStyleEffect as suspend CoroutineScope.() -> Unit, composer, 0)

        val needShowSftpOnboarding =
            collectAsStateWithLifecycle(
                layout.sftpAnnouncementViewModel.showSftpOnboarding,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val needShowGesturesOnboarding =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showGesturesOnboarding,
                null,
                null,
                null,
                composer,
                0,
                7,
            )

        val leftFragmentPosition: Int = selectedConnectionState.value.selectedPosition

        val connectionTerminalData: SelectedConnectionData = selectedConnectionState.value

        val selectedConnectionStyle = connectionTerminalData.selectedConnectionStyle
        val terminalUIColor: Color?
        var themeBackground: Color? = null
        val themeForeground: Color?
        var themeName: String? = null
        // Terminal colors and theme name apply only to a terminal session. For any other session
        // type, or no selection, all four stay null.
        if (selectedConnectionStyle != null && (selectedConnectionStyle.id is TypedSessionId.Terminal)) {
            terminalUIColor = connectionTerminalData.terminalUIColor
            themeBackground = connectionTerminalData.themeBackground
            themeForeground = connectionTerminalData.themeForeground
            themeName = connectionTerminalData.themeName
        } else {
            terminalUIColor = null
            themeForeground = null
        }

        val isMorePopupShown =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.isMorePopupShows,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val bellState =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showBell,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val notificationsDialogState =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showNotificationsDialog,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val vaultsSelectorState =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.vaultsSelectorStateFlow,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val vaultsPopupState =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.isVaultsPopupVisible,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val isSnippetsDialogVisible =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.isSnippetsDialogVisible,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val isRenamingDialogVisible =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showRenameConnectionDialog,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val isDalteVexDialogVisible =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showDalteVexFailDialog,
                null,
                null,
                null,
                composer,
                0,
                7,
            )

        val context: Context = composer.consume(LocalContext)
        // LocalActivity may provide null. The serial promotion handler checks for that and then
        // does nothing.
        val ownerActivity: Activity? = composer.consume(LocalActivity)

        val showBusinessVaultsPromoFlow =
            layout.homeScreenViewModel.showBusinessVaultsPromoFlow

        composer.startReplaceGroup(5004770)
        val invalidate3: Boolean = composer.changedInstance(context)
        var observeAdvantagesPromo = composer.rememberedValue()
        if (invalidate3 || observeAdvantagesPromo == Composer.Empty) {
            // The handler is remembered per context instance so it never opens the promo with a
            // stale context.
            observeAdvantagesPromo = { _: Unit ->
                BusinessVaultsPromo.open(context)
            }
            composer.updateRememberedValue(observeAdvantagesPromo)
        }
        composer.endReplaceGroup()

        observeAsEvents(
            showBusinessVaultsPromoFlow,
            null,
            null,
            observeAdvantagesPromo as (Unit) -> Unit,
            composer,
            0,
            6,
        )

        val newVaultPromoLink =
            stringResource(R.string.business_vaults_new_vault_link, composer, 6)

        val openCreateNewVaultWebPage =
            layout.homeScreenViewModel.openCreateNewVaultWebPage

        composer.startReplaceGroup(-1633490746)
        // The page address is a fixed base plus a string resource. The handler is rebuilt when
        // that resource text or the context changes, so a configuration change picks up the new
        // value.
        val invalidate4: Boolean = composer.changed(newVaultPromoLink) or composer.changedInstance(context)
        var openCreateNewVaultPage = composer.rememberedValue()
        if (invalidate4 || openCreateNewVaultPage == Composer.Empty) {
            openCreateNewVaultPage = { _: Unit ->
                val url = "https://account.vendor.example/" + newVaultPromoLink
                WebPageOpener.open(context, url)
            }
            composer.updateRememberedValue(openCreateNewVaultPage)
        }
        composer.endReplaceGroup()

        observeAsEvents(
            openCreateNewVaultWebPage,
            null,
            null,
            openCreateNewVaultPage as (Unit) -> Unit,
            composer,
            0,
            6,
        )

        // The appearance is resolved once per composition. isDark and the State passed to AppTheme
        // both come from this same value, so they cannot disagree.
        val darkThemePreference: ThemeMode = ThemeModeResolver.resolve(currentAppearance(false, composer, 0, 1))
        val isDark = darkThemePreference == ThemeMode.Dark
        // rememberUpdatedState keeps one State object and writes the latest flag into it on each
        // composition. AppTheme reads colorScheme.value.
        val colorScheme =
            rememberUpdatedState(
                darkThemePreference == ThemeMode.Dark,
                composer,
                0,
            )

        val isShowProgressButton =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showProgressButton,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val isShowProgress =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.isProgress,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val showTransferError =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showTransferError,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val fileExistsConflictDialogState =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.conflictDialogState,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val showTransferBottomSheet =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showTransferBottomSheet,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val transferTasksState =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.sftpTransferTasks,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val isNewConnectionVariantsPopupVisible =
            collectAsStateWithLifecycle(layout.homeScreenViewModel.isNewConnectionVariantsPopupVisible, null, null, null, composer, 0, 7)
        val showTerminalThemeDialog =
            collectAsStateWithLifecycle(layout.homeScreenViewModel.showTerminalThemeDialog, null, null, null, composer, 0, 7)
        val showStartNewConnectionSFTP =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showStartNewConnectionSFTP,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val showStartNewTerminalConnection =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.showStartNewTerminalConnection,
                null,
                null,
                null,
                composer,
                0,
                7,
            )
        val serialConnectDialogState =
            collectAsStateWithLifecycle(
                layout.homeScreenViewModel.serialConnectParametersDialogState,
                null,
                null,
                null,
                composer,
                0,
                7,
            )

        // The text holder has no key, so it lives for this composition's lifetime and starts as
        // null. The downloaded-item handler writes error messages into it, and the inner content
        // receives it as textState.
        composer.startReplaceGroup(1849434622)
        var text = composer.rememberedValue()
        if (text == Composer.Empty) {
            text = mutableStateOf<String?>(null)
            composer.updateRememberedValue(text)
        }
        val textState = (text as MutableState<String?>)
        composer.endReplaceGroup()

        val openTerminalScreen =
            layout.homeScreenViewModel.openTerminalScreen

        composer.startReplaceGroup(5004770)
        val invalidate5: Boolean = composer.changedInstance(layout)
        var observeTerminalPromo = composer.rememberedValue()
        if (invalidate5 || observeTerminalPromo == Composer.Empty) {
            // Each event carries an Int connection id, which is always opened as a
            // TypedSessionId.Sftp session.
            observeTerminalPromo = { connectionId: Int ->
                layout.onOpenSession.invoke(TypedSessionId.Sftp(connectionId))
            }
            composer.updateRememberedValue(observeTerminalPromo)
        }
        composer.endReplaceGroup()
        observeAsEvents(
            openTerminalScreen,
            null,
            null,
            observeTerminalPromo as (Int) -> Unit,
            composer,
            0,
            6,
        )

        val openSerialPromotion =
            layout.homeScreenViewModel.openSerialPromotion

        composer.startReplaceGroup(5004770)
        val invalidate6: Boolean = composer.changedInstance(ownerActivity)
        var observeSerialPromo = composer.rememberedValue()
        if (invalidate6 || observeSerialPromo == Composer.Empty) {
            // If no activity is available, the event is dropped without starting onboarding.
            observeSerialPromo = { _: Unit ->
                if (ownerActivity != null) {
                    OnboardingActivity.start(ownerActivity, 118)
                }
            }
            composer.updateRememberedValue(observeSerialPromo)
        }
        composer.endReplaceGroup()
        observeAsEvents(
            openSerialPromotion,
            null,
            null,
            observeSerialPromo as (Unit) -> Unit,
            composer,
            0,
            6,
        )

        val openDownloadedItemIntent =
            layout.homeScreenViewModel.openDownloadedItemIntent

        composer.startReplaceGroup(5004770)
        // No key is needed because textState is itself a remembered object. The lambda therefore
        // never goes stale.
        var openDownloadedFile = composer.rememberedValue()
        if (openDownloadedFile == Composer.Empty) {
            openDownloadedFile = { errorMessage: String ->
                textState.value = errorMessage
            }
            composer.updateRememberedValue(openDownloadedFile)
        }
        composer.endReplaceGroup()
        HandleOpenDownloadedItemIntent(
            openDownloadedItemIntent,
            openDownloadedFile as (String) -> Unit,
            composer,
            0x30,
        )

        composer.startReplaceGroup(5004770)
        val invalidate8: Boolean = composer.changed(darkThemePreference)
        var themedOverrides = composer.rememberedValue()
        if (invalidate8 || themedOverrides == Composer.Empty) {
            // This effect restarts whenever the resolved theme mode changes.
            themedOverrides = SftpTabFocusEffect(darkThemePreference, null)
            composer.updateRememberedValue(themedOverrides)
        }
        composer.endReplaceGroup()
        LaunchedEffect(darkThemePreference, themedOverrides as suspend CoroutineScope.() -> Unit, composer, 0)

        val openTeamMemberViaWebPage =
            layout.homeScreenViewModel.showInviteTeamMember

        composer.startReplaceGroup(5004770)
        val invalidate9: Boolean = composer.changedInstance(context)
        var openTeamSetupWebPage = composer.rememberedValue()
        if (invalidate9 || openTeamSetupWebPage == Composer.Empty) {
            // Every event gets a fresh flowId, so each started team-vault setup is reported as its
            // own flow.
            openTeamSetupWebPage = { _: Unit ->
                val flowId = UUID.randomUUID().toString()
                Analytics.getInstance().reportSetupTeamVaultStarted(Avo.OpenedFrom.SFTP_SCREEN, flowId)
                NavigationPopUpWhenLargeActivity.start(
                    context,
                    NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow(
                        NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding(
                            emptyList(),
                            defaultTeamVaultOnboardingState(),
                        ),
                    ),
                )
            }
            composer.updateRememberedValue(openTeamSetupWebPage)
        }
        composer.endReplaceGroup()
        observeAsEvents(
            openTeamMemberViaWebPage,
            null,
            null,
            openTeamSetupWebPage as (Unit) -> Unit,
            composer,
            0,
            6,
        )

        val syncCloudBackupViaApp = layout.homeScreenViewModel.showSyncPersonalPromo

        composer.startReplaceGroup(5004770)
        val invalidate10: Boolean = composer.changedInstance(context)
        var openSyncProWebPage = composer.rememberedValue()
        if (invalidate10 || openSyncProWebPage == Composer.Empty) {
            // Both analytics reports are sent before the activity starts, so they are recorded
            // even if the launch fails.
            openSyncProWebPage = { _: Unit ->
                Analytics.getInstance().reportSyncScreenOpened(Avo.From.NAV_PANEL, false)
                Analytics.getInstance().reportBackupAndSyncFlowStarted()
                val intent = Intent(context, NavigationRouterActivity::class.java)
                intent.action = "backupAndSyncFlow"
                context.startActivity(intent)
            }
            composer.updateRememberedValue(openSyncProWebPage)
        }
        composer.endReplaceGroup()
        observeAsEvents(
            syncCloudBackupViaApp,
            null,
            null,
            openSyncProWebPage as (Unit) -> Unit,
            composer,
            0,
            6,
        )

        composer.startReplaceGroup(-1633490746)
        // This effect restarts each time the selected position changes. The block is also rebuilt
        // for a new layout instance.
        val invalidate11: Boolean = composer.changed(leftFragmentPosition) or composer.changedInstance(layout)
        var updateRenamedDialogVisibility = composer.rememberedValue()
        if (invalidate11 || updateRenamedDialogVisibility == Composer.Empty) {
            updateRenamedDialogVisibility = TabSelectedEffect(leftFragmentPosition, layout, null)
            composer.updateRememberedValue(updateRenamedDialogVisibility)
        }
        composer.endReplaceGroup()
        LaunchedEffect(leftFragmentPosition, updateRenamedDialogVisibility as suspend CoroutineScope.() -> Unit, composer, 0)

        val terminalData: SelectedConnectionData = selectedConnectionState.value

        composer.startReplaceGroup(-1633490746)
        // The block is rebuilt only when the State object or the layout instance changes. The
        // effect below is keyed on the current value instead, so it restarts on every new
        // SelectedConnectionData. Because it holds the State, the block reads the latest value.
        val invalidate12: Boolean = composer.changed(selectedConnectionState) or composer.changedInstance(layout)
        var syncPro = composer.rememberedValue()
        if (invalidate12 || syncPro == Composer.Empty) {
            syncPro = ConnectionStyleEffect2(layout, selectedConnectionState, null)
            composer.updateRememberedValue(syncPro)
        }
        composer.endReplaceGroup()
        LaunchedEffect(terminalData, syncPro as suspend CoroutineScope.() -> Unit, composer, 0)

        // Most states are passed as State objects without their value being read here. When they
        // change, only the inner content recomposes, not this whole scope. tabBarItems and the
        // selected connection data are already read above, so their changes recompose here as
        // well.
        AppTheme(
            colorScheme.value,
            rememberComposableLambda(
                -1674856159,
                true,
                TerminalTabIndicatorContent(
                    layout,
                    terminalUIColor,
                    themeBackground,
                    themeForeground,
                    themeName,
                    leftFragmentPosition,
                    darkThemePreference,
                    isDark,
                    selectedConnectionId,
                    coroutineScope,
                    context,
                    tabBarItemsState,
                    vaultsSelectorState,
                    isShowProgressButton,
                    isShowProgress,
                    showTransferError,
                    isMorePopupShown,
                    bellState,
                    isNewConnectionVariantsPopupVisible,
                    isRenamingDialogVisible,
                    isDalteVexDialogVisible,
                    showStartNewTerminalConnection,
                    showTerminalThemeDialog,
                    showStartNewConnectionSFTP,
                    serialConnectDialogState,
                    isSnippetsDialogVisible,
                    notificationsDialogState,
                    vaultsPopupState,
                    showTransferBottomSheet,
                    transferTasksState,
                    fileExistsConflictDialogState,
                    needShowSftpOnboarding,
                    needShowGesturesOnboarding,
                    textState,
                ),
                composer,
                54,
            ),
            composer,
            48,
        )

        // This closes the trace section opened at the start. It runs only when tracing is active,
        // matching the opening check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
