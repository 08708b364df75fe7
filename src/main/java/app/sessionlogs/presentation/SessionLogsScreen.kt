/*
 * Shows the session logs list, wiring a SessionLogsViewModel to a Compose Scaffold, a top bar and
 * a comment-editor bottom sheet. The view model's screen actions are collected as one-off events
 * and turned into activity launches. The account-creation launch goes through an auth launcher
 * whose results return to the same view model. A second view model, HomeScreenViewModel, supplies
 * the vault selector state for the top bar and forwards invite-member requests back into
 * SessionLogsViewModel. The bottom padding is derived from the keyboard, system navigation bar and
 * app navigation bar insets.
 */
package app.sessionlogs.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.fragments.loginregistration.SignUpChooserScreenArgs
import com.server.auditor.ssh.client.navigation.EndOfTrialActivity
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.onboarding.OnboardingActivity
import com.server.auditor.ssh.client.ui.sessionlogs.domain.SessionLogsViewModel
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageScreen
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.ViewLogsOnDesktopPromoScreen
import com.server.auditor.ssh.client.utils.analytics.Avo
import app.auth.rememberLauncher
import app.events.observeAsEvents
import app.events.observeAsEvents as collectEvents
import app.logs.NavigationEvent.OpenChoosePlanScreen
import app.logs.NavigationEvent.OpenCreateAccountScreen
import app.logs.NavigationEvent.OpenInviteMembersScreen
import app.logs.NavigationEvent.OpenManageLogsScreen
import app.logs.NavigationEvent.OpenOnboardingScreen
import app.logs.NavigationEvent.OpenSetupTeamVaultFlow
import app.logs.NavigationEvent.OpenViewLogsOnDesktopPromoScreen

/**
 * Both view models default to viewModel(), so they are obtained from the nearest
 * ViewModelStoreOwner rather than created per call; isTopBarBackEnabled and onBackClick are only
 * forwarded to the top bar.
 */
@Composable
fun SessionLogsScreen(
    isTopBarBackEnabled: Boolean = false,
    onBackClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    viewModel: SessionLogsViewModel = viewModel(),
    homeViewModel: HomeScreenViewModel = viewModel()
) {
    // Every activity launch below uses this composition context, so the screen must be hosted
    // where that context can start activities.
    val context = LocalContext.current
    // Keyed on Unit, so onScreenOpened runs once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenOpened()
    }

    // The success and failure callbacks are bound here, so any intent launched through
    // authLauncher reports its outcome to the view model instead of being handled in this
    // composable.
    val authLauncher = rememberLauncher(
        onAuthSuccess = viewModel::onAuthenticationSuccess,
        onAuthFailed = viewModel::onAuthenticationFailed,
    )
    // Each action from screenActionFlow maps to exactly one navigation branch; adding a
    // NavigationEvent subtype means adding a branch here.
    observeAsEvents(viewModel.screenActionFlow) { action ->
        when (action) {
            is OpenViewLogsOnDesktopPromoScreen -> context.startActivity(
                Intent(context, ViewLogsOnDesktopPromoScreen::class.java)
            )

            is OpenManageLogsScreen -> context.startActivity(Intent(context, LogsStorageScreen::class.java))
            is OpenChoosePlanScreen -> {
                // The choose-plan screen is opened in its promo flow and tagged with the
                // session-logs analytics source.
                EndOfTrialActivity.start(
                    context,
                    EndOfTrialActivity.ExpiredSubscriptionFlow.PromoFlow,
                    Avo.ChoosePlanSource.SESSION_LOGS
                )
            }

            is OpenSetupTeamVaultFlow -> NavigationPopUpWhenLargeActivity.start(
                context,
                NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow(
                    NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding(
                        emptyList(),
                        action.analyticsFunnelId
                    )
                )
            )
            is OpenCreateAccountScreen -> {
                val registrationFlowArgs = SignUpChooserScreenArgs.Builder(
                    128,
                    true,
                    true
                ).build()
                // The intent carries an action string and the sign-up argument bundle, both of
                // which LoginActivity reads.
                val intent = Intent(context, LoginActivity::class.java)
                intent.action = "registrationFlowAction"
                intent.putExtras(registrationFlowArgs.toBundle())
                // This uses authLauncher rather than startActivity, so the login result reaches
                // onAuthenticationSuccess or onAuthenticationFailed.
                authLauncher.launch(intent)
            }

            is OpenInviteMembersScreen -> {
                // Invite members opens the pop-up navigation activity at its InviteMembers start
                // destination, passing false.
                NavigationPopUpWhenLargeActivity.start(
                    context,
                    NavigationPopUpWhenLargeActivity.NavigationDestination.MelveNorFlow(
                        NavigationPopUpWhenLargeActivity.MelveNorFlowStartDestination.InviteMembers(false)
                    )
                )
            }

            is OpenOnboardingScreen -> OnboardingActivity.startForResult(context as Activity, 129)
        }
    }
    // Data
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Despite its name, this holds the comment editor state that drives the bottom sheet at the
    // end of the screen.
    val logsScreenState by viewModel.sessionLogCommentEditorState.collectAsStateWithLifecycle()
    // Collected with lifecycle awareness, so collection stops while the lifecycle is below
    // STARTED.
    val vaultsSelectorState by homeViewModel.vaultsSelectorStateFlow.collectAsStateWithLifecycle()
    // Invite-team-member events from the home view model are not handled here; they are routed
    // into the session logs view model's setup-team-vault request.
    homeViewModel.showInviteTeamMember.collectEvents {
        viewModel.onSetupTeamVaultFlowRequested()
    }

    // This window-size-based type decides both the top inset (15dp only for a navigation rail) and
    // whether an 80dp bottom bar is subtracted from the keyboard padding.
    val navigationSuiteType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo())
    val density = LocalDensity.current
    // Both insets are read in pixels and converted to dp so they can be combined with the dp
    // constants below.
    val imeBottom = with(density) { WindowInsets.ime.getBottom(density).toDp() }
    val navigationBarsBottom = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    // A bottom navigation bar already covers part of the keyboard overlap
    val bottomNavigationHeight = if (navigationSuiteType == NavigationSuiteType.NavigationBar) 80.dp else 0.dp

    // Bottom padding is the keyboard height minus what the system and app bars already cover,
    // clamped at zero; for example, with a 300dp keyboard, 48dp system bar and the 80dp bottom bar
    // it is 172dp, and with the keyboard closed the negative result becomes 0dp.
    Scaffold(
        modifier = modifier.padding(
            top = if (navigationSuiteType == NavigationSuiteType.NavigationRail) 15.dp else 0.dp,
            bottom = maxOf(0.dp, imeBottom - navigationBarsBottom - bottomNavigationHeight)
        ),
        topBar = {
            SessionLogsTopAppBarKt.SessionLogsTopAppBar(
                isTopBarBackEnabled,
                vaultsSelectorState,
                onBackClick,
                Modifier, currentComposer, 0, 8
            )
        }) { innerPaddings ->
        SessionLogsScreenContent(
            isRefreshing = state.isRefreshing,
            enableRefresh = state.canPullToRefresh,
            onRefreshRequest = viewModel::onPullToRefreshTriggered,
            promotion = state.promotion,
            sessionLogsTableData = state.sessionLogsTableData,
            emptyState = state.emptyState,
            onLogItemClick = { viewModel.onSessionLogItemClicked() },
            onManageLogsClick = viewModel::onManageLogsClick,
            onSetupVaultClick = viewModel::onSetupVaultClick,
            onDismissSetupVaultPromotion = viewModel::onDismissSetupVaultPromotion,
            onUnlockSyncClick = viewModel::onUnlockSyncClick,
            onDismissEnableSyncPromotion = viewModel::onDismissEnableSyncPromotion,
            onInviteMembersClick = viewModel::onInviteMembersClick,
            onDismissEnableSharingPromotion = viewModel::onDismissEnableSharingPromotion,
            onExtendRetentionPolicyClick = viewModel::onExtendRetentionPolicyClick,
            onDismissEnableRetentionPromotion = viewModel::onDismissEnableRetentionPromotion,
            onBackToPersonalVaultClick = viewModel::onBackToPersonalVaultClick,
            onSessionLogDateSortClick = viewModel::onSessionLogDateSortClick,
            onSessionLogItemBookmarkClick = viewModel::onSessionLogItemBookmarkClick,
            onSessionLogBookmarkSortClick = viewModel::onSessionLogBookmarkSortClick,
            onSessionLogItemCommentClick = viewModel::onSessionLogItemCommentClick,
            modifier = Modifier.padding(innerPaddings)
        )
    }

    // Placed outside the Scaffold so the sheet overlays the whole screen; save and dismiss both go
    // back to the view model, which owns the editor state.
    SessionLogCommentEditorBottomSheet(
        state = logsScreenState,
        onSaveClick = viewModel::onSessionLogCommentSaveClick,
        onDismissRequest = viewModel::onSessionLogCommentEditorDismissRequest
    )
}
