/*
 * Builds the terminal screen's bottom tab strip in Jetpack Compose and connects its actions to
 * HomeScreenViewModel, SftpAnnouncementViewModel, SessionManager and the terminal pager.
 * TerminalTabIndicatorLayout holds the view models, pager adapter and callbacks. Its second
 * constructor mounts TabIndicatorContent into a ComposeView. That content collects the view
 * models' flows into lifecycle-aware State objects, remembers keyed effect blocks and one-shot
 * event handlers, and passes everything to TerminalTabIndicatorContent inside AppTheme.
 * TabBarContent takes an almost identical set of states; it draws the bar and every dialog, popup,
 * sheet and onboarding, and sends user actions back to the view model.
 */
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
import com.server.auditor.ssh.client.navigation.ui.compose.GesturesOnboardingState as GestureOnboardingState
import com.server.auditor.ssh.client.navigation.ui.compose.GestureAnnouncement as GesturesAnnouncementPlaceholder
import com.server.auditor.ssh.client.navigation.ui.compose.NotificationsDialog
import com.server.auditor.ssh.client.navigation.ui.compose.RenameConnectionDialog
import com.server.auditor.ssh.client.navigation.ui.compose.SerialConnectParametersDialog
import com.server.auditor.ssh.client.navigation.ui.compose.StartNewSftpConnectionDialog
import com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState
import com.server.auditor.ssh.client.navigation.ui.compose.TransferConflictDialog
import com.server.auditor.ssh.client.navigation.ui.compose.TransferTasksBottomSheet
import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TaskSelection as ConflictDialogState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionTabBarItems as ConnectionsTabBarState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.RenameConnectionDialogState
import com.server.auditor.ssh.client.ssh.terminal.TerminalFragment
import com.valmenex.terminal.view.applyColorScheme
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.ui.connections.presentation.NewConnectionScreen as SelectionDialogContent
import com.server.auditor.ssh.client.utils.analytics.Avo

import daltevex.DalteVexFailState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import sftp.presentation.ErrorDialog
import sftp.presentation.SftpAnnouncementScreen as SftpAnnouncementContent

import app.ui.components.ConnectionsTabBar
import tabbar.tabBarHeight

import uploaddialog.InstantUploadFailDialog

import vaults.VaultsState

import vaultselector.VaultSelectorPopup

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.z2_2
import androidx.compose.runtime.j6_2
import j2.r1_2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpAnnouncementViewModel
import com.server.auditor.ssh.client.ssh.terminal.TerminalPagerAdapter
import jm.AppThemeWrapper
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.actions.BusinessVaultsPromo
import app.actions.WebPageOpener
import app.appearance.currentAppearance
import app.events.observeAsEvents
import app.theme.ThemeMode
import app.theme.ThemeModeResolver
import com.valmenex.termius.libtermius.wrappers.SelectedConnectionData
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.navigation.NavigationRouterActivity
import theme.AppTheme
import com.server.auditor.ssh.client.navigation.ui.compose.HandleOpenDownloadedItemIntent
import com.server.auditor.ssh.client.onboarding.OnboardingActivity
import com.server.auditor.ssh.client.utils.analytics.Analytics
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The layout for the terminal tab indicator
 *
 * Holds the callbacks the tab strip uses. Construction binds Compose content at once, so
 * rootViewGroup must already contain compose_terminal_tab_layout.
 *
 * It is built in one of two forms: from the fragment adapter, it serves TabBarContent and the
 * dialogs opened from it, and style updates do nothing; from the root view group, it sets the tab
 * strip's Compose content (TabIndicatorContent) at once and routes style updates to its callback.
 * homeScreenViewModel and viewModel are the same view model in both forms.
 */
class TerminalTabIndicatorLayout {
    /**
     * Pager adapter that TabBarContent uses to find the fragment at fragmentPosition after a
     * terminal theme is picked. In the root-view form it is the same object as
     * terminalFragmentViewPagerAdapter.
     */
    private lateinit var terminalFragmentAdapter: TerminalPagerAdapter
    /**
     * Target of every tab-bar and dialog action in TabBarContent and source of most flows
     * collected by TabIndicatorContent. Both constructors assign it and viewModel from a single
     * argument.
     */
    internal lateinit var homeScreenViewModel: HomeScreenViewModel
    /**
     * Supplies the SFTP onboarding visibility flow and receives that onboarding's dismiss and
     * page-change calls.
     */
    internal lateinit var sftpAnnouncementViewModel: SftpAnnouncementViewModel
    /**
     * Passed as it stands to the snippet dialog, as that dialog's only selection callback.
     */
    private lateinit var onSnippetSelected: (String) -> Unit
    private lateinit var onHistoryCommandSelected: (String) -> Unit

    internal lateinit var viewModel: HomeScreenViewModel
    /**
     * Set only by the second constructor. Reading it on an instance built from the adapter form
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rootViewGroup: ViewGroup
    internal lateinit var terminalFragmentViewPagerAdapter: TerminalPagerAdapter
    /**
     * Defaults to an empty lambda rather than lateinit, so notifyStylesUpdated can be called on
     * either form without an uninitialized-property error.
     */
    private var onStylesUpdated: () -> Unit = {}
    /**
     * This and the lateinit callbacks below are assigned only by the second constructor; on the
     * adapter form, reading any of them throws.
     */
    internal lateinit var onTabSelected: (Int) -> Unit
    internal lateinit var onSnippetExecute: (String) -> Unit
    internal lateinit var onSnippetVariablesProvided: (Map<String, String>) -> Unit
    internal lateinit var onSftpSessionConnected: (Int) -> Unit
    internal lateinit var onUpdateTabs: () -> Unit
    /**
     * Invoked with TypedSessionId.Sftp wrapping the emitted id whenever the view model's
     * openTerminalScreen event fires.
     */
    internal lateinit var onOpenSession: (TypedSessionId) -> Unit

    /**
     * Adapter form: sets only the fields that TabBarContent and its dialogs read. No Compose
     * content is mounted, and every callback declared lateinit here stays unset.
     */
    constructor(
        terminalFragmentAdapter: TerminalPagerAdapter,
        homeScreenViewModel: HomeScreenViewModel,
        sftpAnnouncementViewModel: SftpAnnouncementViewModel,
        onSnippetSelected: (String) -> Unit,
        onHistoryCommandSelected: (String) -> Unit
    ) {
        this.terminalFragmentAdapter = terminalFragmentAdapter
        this.homeScreenViewModel = homeScreenViewModel
        this.viewModel = homeScreenViewModel
        this.sftpAnnouncementViewModel = sftpAnnouncementViewModel
        this.onSnippetSelected = onSnippetSelected
        this.onHistoryCommandSelected = onHistoryCommandSelected
    }

    /**
     * Root-view form: every field is assigned before setContent is called. Content that composes
     * from there reads the layout's view models and callbacks, so setting them afterwards could
     * expose uninitialized properties.
     */
    constructor(
        viewModel: HomeScreenViewModel,
        sftpAnnouncementViewModel: SftpAnnouncementViewModel,
        rootViewGroup: ViewGroup,
        terminalFragmentViewPagerAdapter: TerminalPagerAdapter,
        onStylesUpdated: () -> Unit,
        onTabSelected: (Int) -> Unit,
        onSnippetExecute: (String) -> Unit,
        onSnippetVariablesProvided: (Map<String, String>) -> Unit,
        onSftpSessionConnected: (Int) -> Unit,
        onUpdateTabs: () -> Unit,
        onOpenSession: (TypedSessionId) -> Unit,
    ) {
        this.viewModel = viewModel
        this.homeScreenViewModel = viewModel
        this.sftpAnnouncementViewModel = sftpAnnouncementViewModel
        this.rootViewGroup = rootViewGroup
        this.terminalFragmentViewPagerAdapter = terminalFragmentViewPagerAdapter
        // TabBarContent reads the fields of the other form: the same pager, and picked snippets or
        // history commands are executed.
        this.terminalFragmentAdapter = terminalFragmentViewPagerAdapter
        this.onSnippetSelected = onSnippetExecute
        this.onHistoryCommandSelected = onSnippetExecute
        this.onStylesUpdated = onStylesUpdated
        this.onTabSelected = onTabSelected
        this.onSnippetExecute = onSnippetExecute
        this.onSnippetVariablesProvided = onSnippetVariablesProvided
        this.onSftpSessionConnected = onSftpSessionConnected
        this.onUpdateTabs = onUpdateTabs
        this.onOpenSession = onOpenSession
        // init Compose layout
        // The composition strategy is set before setContent so that it governs this composition.
        rootViewGroup.findViewById<ComposeView>(R.id.compose_terminal_tab_layout)!!
            .setViewCompositionStrategy(z2_2.c_2.b)
        // The !! makes a root view without compose_terminal_tab_layout fail here with a
        // NullPointerException, at construction instead of later.
        rootViewGroup.findViewById<ComposeView>(R.id.compose_terminal_tab_layout)!!.setContent {
            AppThemeWrapper {
                // TabIndicatorContent is a plain (Composer, Int) -> Unit, so it is invoked
                // directly with the current composer and 0. With 0 the test (0 and 3) == 2 is
                // false, so the skip shortcut at its top never applies to this call.
                TabIndicatorContent(this@TerminalTabIndicatorLayout).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Forwards to onStylesUpdated. TabBarContent calls it right after saving a new terminal theme
     * and before restyling the visible terminal fragment.
     */
    fun notifyStylesUpdated() {
        onStylesUpdated()
    }

    /**
     * Bottom tab bar together with the dialogs, popups and onboardings opened from it.
     */
    @Composable
    internal fun TabBarContent(
        foregroundColor: Color?,
        backgroundColor: Color?,
        secondaryColor: Color?,
        terminalThemeName: String?,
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
        serialConnectParametersState: State<Boolean>,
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
        // The bar fills the width at tabBarHeight. In fullscreen mode a 15dp inset is added on
        // each side, for example so the strip does not touch the screen edges when nothing else
        // frames it.
        var modifier: Modifier = Modifier
            .fillMaxWidth()
            .height(tabBarHeight)
        if (isFullscreenModeEnable) {
            modifier = modifier.padding(start = 15.dp, end = 15.dp)
        }
        // Arrangement.Bottom keeps the tab bar against the bottom of the fixed-height column.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Bottom
        ) {
            // Arguments are positional, so their order must match ConnectionsTabBar's parameters
            // exactly. Each lambda maps one tab-bar gesture onto a view-model call or a
            // SessionManager disconnect. Selecting a tab converts the Int session id to Long
            // inside ConnectionTabSelected, so id 7 becomes 7L. The bell is passed through only in
            // fullscreen mode; otherwise BellState.HIDDEN is sent whatever bellState holds.
            ConnectionsTabBar(
                tabBarState.value,
                vaultsState.value,
                selectedSessionId,
                isNewConnectionVariantsPopupVisible.value,
                backgroundColor,
                foregroundColor,
                isFullscreenModeEnable,
                { CloseActivityEffect(this@TerminalTabIndicatorLayout, context) },
                { connectionId ->
                    homeScreenViewModel.updateSelectedTab(
                        SelectedConnectionTab.ConnectionTabSelected(connectionId.sessionId.toLong())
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
                            // Terminal and SFTP tabs are disconnected through the SessionManager
                            // singleton, not through the view model.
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

        // Composed on every pass. Whether the dialog appears depends only on the state object it
        // receives.
        RenameConnectionDialog(
            renameConnectionDialogState.value,
            { typedSessionId, newName -> homeScreenViewModel.renameConnection(typedSessionId, newName) },
            { homeScreenViewModel.dismissRenameConnectionDialog() }
        )

        // Only the RemoteDirectoryNotFound and RemoteDirectoryNotWritable failures carry an upload
        // request. For any other failure state, or when no session is selected, the retry callback
        // does nothing. Dismissing clears the state by passing null.
        if (dalteVexFailState.value != null) {
            dalteVexFailState.value?.let { failState ->
                InstantUploadFailDialog(
                    failState,
                    { remoteDirectory ->
                        val uploadRequest = (failState as? DalteVexFailState.RemoteDirectoryNotFound)?.uploadRequest
                            ?: (failState as? DalteVexFailState.RemoteDirectoryNotWritable)?.uploadRequest
                        if (uploadRequest != null && selectedSessionId?.sessionId != null) {
                            // The retry uses the id of the session that was selected when this
                            // composition ran, together with the directory the user entered.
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

        // Quick-connect host picks are reported with QUICK_CONNECT, while picks from recent hosts
        // and recent connections are reported with QUICK_CONNECT_RECENT.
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
                // The terminal picker is dismissed before the sftp variant is handed to the view
                // model, so the two choosers are not left requested at once.
                homeScreenViewModel.dismissStartNewTerminalConnection()
                homeScreenViewModel.onNewConnectionVariantSelected("sftp")
            },
            { result -> homeScreenViewModel.onStartTerminalConnection(result) }
        )

        // A faint highlight for the selected tab: the foreground at 10% alpha laid over the
        // background. For example, white over black gives 0.1 × 1 + 0.9 × 0 = 0.1 per channel, a
        // dark gray at full alpha. With no foreground colour the result is null and Unspecified is
        // passed on.
        val selectedTabColor = foregroundColor?.let {
            it.copy(alpha = 0.1f).compositeOver(backgroundColor ?: Color.Unspecified)
        }
        // Fonts and font state are collected here, not passed in, so only this composable
        // recomposes when the view model changes them.
        val availableFonts by homeScreenViewModel.availableFonts.collectAsStateWithLifecycle()
        val fontState by homeScreenViewModel.fontState.collectAsStateWithLifecycle()
        TerminalThemeDialog(
            themesDialogSessionId.value,
            terminalThemeName,
            foregroundColor ?: Color.Unspecified,
            backgroundColor ?: Color.Unspecified,
            secondaryColor ?: Color.Unspecified,
            selectedTabColor ?: Color.Unspecified,
            fontState.fontSizeSp,
            availableFonts,
            fontState.selectedFont,
            { homeScreenViewModel.dismissTerminalThemeDialog() },
            { direction -> homeScreenViewModel.updateFontSize(direction) },
            { typeface -> homeScreenViewModel.selectFont(typeface) },
            { themeName, terminalThemesDialogSessionId ->
                homeScreenViewModel.updateTerminalTheme(terminalThemesDialogSessionId, themeName)
                // Order matters here. The theme is saved, listeners are notified, then the
                // fragment at fragmentPosition gets its colour scheme and styles reapplied and is
                // redrawn. If that page is not a TerminalFragment or has no binding, the ?. chain
                // skips those steps without error.
                notifyStylesUpdated()
                val terminalFragment = terminalFragmentAdapter.getFragmentAt(fragmentPosition) as? TerminalFragment
                val terminalView = terminalFragment?.binding?.terminalView
                terminalView?.applyColorScheme()
                terminalFragment?.applyTerminalStyles()
                // postInvalidate schedules the redraw through the view's message queue, so it may
                // be called off the main thread.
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

        // Read from the view model on each recomposition and offered in the same dialog as
        // snippets. Asking for a snippet's variables goes to showSnippetVariableSetup instead of
        // selecting it.
        val historyCommands = homeScreenViewModel.historyCommands
        ComposeTerminalSnippetDialog(
            snippetDialogState.value,
            { homeScreenViewModel.updateIsSnippetsDialogVisible(false) },
            onSnippetSelected,
            { snippetId -> homeScreenViewModel.showSnippetVariableSetup(snippetId) },
            historyCommands
        )

        NotificationsDialog(
            isNotificationsDialogVisible.value,
            { homeScreenViewModel.updateShowNotificationsDialog(false) }
        )

        // The vault selector, transfer sheet and conflict dialog are composed only while their
        // state asks for them. When the state clears, they leave composition and drop any state
        // they remembered.
        if (isVaultsPopupVisible.value) {
            VaultSelectorPopup(
                vaultsState = vaultsState.value,
                onVaultSelectorItemClick = { homeScreenViewModel.onVaultSelectorItemClick(it) },
                onDismiss = { homeScreenViewModel.updateVaultsPopupVisibility(false) },
                onVaultsEvent = { homeScreenViewModel.onVaultsEvent(it) },
            )
        }

        if (isTransferBottomSheetVisible.value) {
            TransferTasksBottomSheet(
                tasks = transferTasks.value,
                onDismiss = { homeScreenViewModel.updateTransferBottomSheetVisibility(false) },
                onTaskClick = { homeScreenViewModel.onTransferTaskItemClick(it) },
                onDismissTaskClick = { homeScreenViewModel.onDismissTransferTaskItemClick(it) }
            )
        }

        // Cancel removes the task through the same path as dismissing it from the sheet. Any other
        // ConflictResolve is sent to the view model with the task.
        if (conflictDialogState.value is ConflictDialogState.Selected) {
            // The is-check is repeated as a cast because State.value is a property that Kotlin
            // cannot smart-cast.
            val task = (conflictDialogState.value as ConflictDialogState.Selected).task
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

        // Visibility is passed as a flag rather than handled by conditional composition. The theme
        // mode string is converted before being passed.
        SftpAnnouncementContent(
            isSftpOnboardingVisible.value,
            f1.c0_2.of(themeMode).real(),
            { sftpAnnouncementViewModel.onDismissSftpOnboarding() },
            { page -> sftpAnnouncementViewModel.onCurrentPageChanged(page) }
        )

        // For any state other than Pending, the announcement is composed and
        // GesturesOnboardingEffect is launched. The Unit key starts the effect once per entry into
        // composition, so it restarts only after the state returns to Pending and then leaves it
        // again.
        if (gestureOnboardingState.value != GestureOnboardingState.Pending) {
            LaunchedEffect(Unit) {
                GesturesOnboardingEffect(this@TerminalTabIndicatorLayout)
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

        // A non-null message shows the error dialog. Dismissing writes null into the same
        // MutableState, which removes the dialog on the next recomposition.
        errorMessage.value?.let { message ->
            ErrorDialog(
                message = message,
                onDismiss = { errorMessage.value = null }
            )
        }
    }
}

/**
 * The tab strip's root composable, written directly against Composer as a (Composer, Int)
 * function. It remembers a coroutine scope and collects each view-model flow into State. It
 * remembers effect blocks and event handlers in replace groups keyed on what they capture,
 * launches or observes them, and renders TerminalTabIndicatorContent inside AppTheme. The
 * InternalComposeApi opt-in covers calls such as createCompositionCoroutineScope.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal class TabIndicatorContent(
    private val layout: TerminalTabIndicatorLayout,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // If the caller reports no changed inputs and the composer allows skipping, the whole
        // group is skipped and the previous output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing markers are emitted only while a trace is recording, and the end marker at the
        // bottom pairs with this start.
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
        // Composer.Empty marks a slot that has never been written. The scope is therefore built on
        // first composition only, and the same scope is returned on every recomposition until the
        // composition is disposed.
        if (rememberedScope == Composer.Empty) {
            rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope

        // Collection runs only while the lifecycle is active. When it is not, the State keeps its
        // last value, so the tab bar shows the last known items.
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

        // Each start/endReplaceGroup pair holds one remembered value. The StylesUpdatedEffect
        // block is rebuilt on first use or when a different layout instance is passed, so it never
        // captures a stale layout.
        composer.startReplaceGroup(5004770)
        val invalidate: Boolean = composer.changedInstance(layout)
        var stylesUpdated = composer.rememberedValue()
        if (invalidate || stylesUpdated == Composer.Empty) {
            stylesUpdated = effect { StylesUpdatedEffect(layout) }
            composer.updateRememberedValue(stylesUpdated)
        }
        composer.endReplaceGroup()

        // Only tabBarItems is a restart key. A rebuilt block takes effect at the next change of
        // the tab list, not immediately.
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
        // Both values are null when no connection is selected.
        val styles = selectedConnectionState.value.selectedConnectionStyle
        val selectedConnectionId: TypedSessionId? = styles?.typedSessionId

        // Rebuilt when the selected id or the layout changes. The launched SftpTabFocusEffect
        // restarts on a change of the id alone.
        composer.startReplaceGroup(-1633490746)
        val invalidate2: Boolean = composer.changed(selectedConnectionId) or composer.changedInstance(layout)
        var connectionStyleEffect = composer.rememberedValue()
        if (invalidate2 || connectionStyleEffect == Composer.Empty) {
            connectionStyleEffect = effect { SftpTabFocusEffect(selectedConnectionId, layout) }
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

        // Position of the selected page in the pager. It is both the TabSelectedEffect key and the
        // fragmentPosition used after a theme change.
        val leftFragmentPosition: Int = selectedConnectionState.value.selectedPosition

        val connectionTerminalData: SelectedConnectionData = selectedConnectionState.value

        val selectedConnectionStyle = connectionTerminalData.selectedConnectionStyle
        val terminalUIColor: Color?
        var themeBackground: Color? = null
        val themeForeground: Color?
        var themeName: String? = null
        // Theme colours and name are taken only when the selected connection is a Terminal. For
        // SFTP, port forwarding or no selection they stay null, and TabBarContent substitutes
        // Color.Unspecified wherever it needs a colour. Each stored colour is converted only when
        // present.
        if (selectedConnectionStyle != null && (selectedConnectionStyle.typedSessionId is TypedSessionId.Terminal)) {
            terminalUIColor = connectionTerminalData.terminalUIColor?.let { r1_2.real(it.x()) }
            themeBackground = connectionTerminalData.themeBackground?.let { r1_2.real(it.x()) }
            themeForeground = connectionTerminalData.themeForeground?.let { r1_2.real(it.x()) }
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

        // Read from composition locals. LocalActivity can yield null, and the serial promotion
        // handler checks for that.
        val context: Context = composer.consume(LocalContext)
        val ownerActivity: Activity? = composer.consume(LocalActivity)

        val showBusinessVaultsPromoFlow =
            layout.homeScreenViewModel.showBusinessVaultsPromoFlow

        // Keyed on context because the handler captures it. After a configuration change a new
        // handler opens the promo with the current context.
        composer.startReplaceGroup(5004770)
        val invalidate3: Boolean = composer.changedInstance(context)
        var observeAdvantagesPromo = composer.rememberedValue()
        if (invalidate3 || observeAdvantagesPromo == Composer.Empty) {
            observeAdvantagesPromo = { _: Unit ->
                BusinessVaultsPromo.open(context)
            }
            composer.updateRememberedValue(observeAdvantagesPromo)
        }
        composer.endReplaceGroup()

        // Each event the view model emits on showBusinessVaultsPromoFlow opens the business vaults
        // promo once.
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
        // Keyed on both the resolved link text and the context, since the lambda captures both. A
        // locale change that alters the string therefore builds a new handler.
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

        // The current appearance is resolved to a ThemeMode. isDark is a plain Boolean for the
        // content, while rememberUpdatedState gives AppTheme a State that always holds the latest
        // dark flag.
        val darkThemePreference: ThemeMode = ThemeModeResolver.resolve(currentAppearance(false, composer, 0, 1))
        val isDark = darkThemePreference == ThemeMode.Dark
        val colorScheme =
            rememberUpdatedState(
                darkThemePreference == ThemeMode.Dark,
                composer,
                0,
            )

        // This and the following collections feed dialog, popup, progress and transfer visibility
        // into TerminalTabIndicatorContent. Each one is a separate State, so a change in one flow
        // invalidates only the readers of that State.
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

        // Remembered with no key, so the error text survives recompositions and resets only when
        // this group leaves composition. It starts as null, meaning no error is shown.
        composer.startReplaceGroup(1849434622)
        var text = composer.rememberedValue()
        if (text == Composer.Empty) {
            text = mutableStateOf<String?>(null)
            composer.updateRememberedValue(text)
        }
        val textState = (text as MutableState<String?>)
        composer.endReplaceGroup()

        // Each emitted connection id is opened as an SFTP session through onOpenSession, which
        // only the root-view constructor assigns.
        val openTerminalScreen =
            layout.homeScreenViewModel.openTerminalScreen

        composer.startReplaceGroup(5004770)
        val invalidate5: Boolean = composer.changedInstance(layout)
        var observeTerminalPromo = composer.rememberedValue()
        if (invalidate5 || observeTerminalPromo == Composer.Empty) {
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

        // Keyed on the activity. When LocalActivity provides none, the event is consumed and
        // nothing starts; otherwise OnboardingActivity is started from that activity with the
        // fixed argument shown.
        composer.startReplaceGroup(5004770)
        val invalidate6: Boolean = composer.changedInstance(ownerActivity)
        var observeSerialPromo = composer.rememberedValue()
        if (invalidate6 || observeSerialPromo == Composer.Empty) {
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

        // No key is needed, because the handler captures only textState, which is itself
        // remembered. One instance therefore serves every recomposition, and each message it
        // receives replaces the previous one.
        composer.startReplaceGroup(5004770)
        var openDownloadedFile = composer.rememberedValue()
        if (openDownloadedFile == Composer.Empty) {
            openDownloadedFile = { errorMessage: String ->
                textState.value = errorMessage
            }
            composer.updateRememberedValue(openDownloadedFile)
        }
        composer.endReplaceGroup()
        // Error messages from handling the downloaded-item intent land in textState, which is
        // passed down as the error dialog's state.
        HandleOpenDownloadedItemIntent(
            openDownloadedItemIntent,
            openDownloadedFile as (String) -> Unit,
            composer,
            0x30,
        )

        // Rebuilt and restarted whenever the resolved theme mode changes. The effect receives the
        // mode's toString form.
        composer.startReplaceGroup(5004770)
        val invalidate8: Boolean = composer.changed(darkThemePreference)
        var themedOverrides = composer.rememberedValue()
        if (invalidate8 || themedOverrides == Composer.Empty) {
            themedOverrides = effect { TabLayoutUpdateEffect(darkThemePreference.toString()) }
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
            // A fresh UUID per event ties the analytics report and the started setup flow to the
            // same flow id, so two consecutive events produce two distinct ids.
            openTeamSetupWebPage = { _: Unit ->
                val flowId = UUID.randomUUID().toString()
                Analytics.getInstance().reportSetupTeamVaultStarted(Avo.OpenedFrom.SFTP_SCREEN, flowId)
                NavigationPopUpWhenLargeActivity.start(
                    context,
                    NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow(
                        NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding(
                            emptyList(),
                            flowId,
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
            // Two analytics events are reported before the router activity is started with the
            // backupAndSyncFlow action on an explicit intent.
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

        // Rebuilt when the selected pager position or the layout changes. TabSelectedEffect
        // restarts on a position change, so selecting page 2 and then page 3 launches it twice.
        composer.startReplaceGroup(-1633490746)
        val invalidate11: Boolean = composer.changed(leftFragmentPosition) or composer.changedInstance(layout)
        var updateRenamedDialogVisibility = composer.rememberedValue()
        if (invalidate11 || updateRenamedDialogVisibility == Composer.Empty) {
            updateRenamedDialogVisibility = effect { TabSelectedEffect(leftFragmentPosition, layout) }
            composer.updateRememberedValue(updateRenamedDialogVisibility)
        }
        composer.endReplaceGroup()
        LaunchedEffect(leftFragmentPosition, updateRenamedDialogVisibility as suspend CoroutineScope.() -> Unit, composer, 0)

        val terminalData: SelectedConnectionData = selectedConnectionState.value

        // The block is rebuilt when the State object or the layout changes, but the effect
        // restarts on every new SelectedConnectionData value. Each run therefore starts with the
        // latest selection, and ConnectionStyleEffect is handed the state itself.
        composer.startReplaceGroup(-1633490746)
        val invalidate12: Boolean = composer.changed(selectedConnectionState) or composer.changedInstance(layout)
        var syncPro = composer.rememberedValue()
        if (invalidate12 || syncPro == Composer.Empty) {
            syncPro = effect { ConnectionStyleEffect(j6_2.of(selectedConnectionState), layout) }
            composer.updateRememberedValue(syncPro)
        }
        composer.endReplaceGroup()
        LaunchedEffect(terminalData, syncPro as suspend CoroutineScope.() -> Unit, composer, 0)

        // The dark flag chooses the AppTheme palette. Every colour, flag and State is captured in
        // TerminalTabIndicatorContent, and rememberComposableLambda keeps one lambda instance
        // across recompositions while updating what it captures.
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

        // Closes the trace section opened at the start, only when tracing is recording.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

/** A remembered LaunchedEffect block that runs one of the tab strip's effects. */
private fun effect(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = block
