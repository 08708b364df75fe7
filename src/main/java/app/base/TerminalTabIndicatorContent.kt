/*
 * Turns the tab strip's content into a plain (Composer, Int) function. The constructor captures
 * fixed values (colours, theme name, fragment position, selected session, scope, context) and a
 * set of State holders, and every field is a val, so the object never changes once built. invoke
 * wraps one TabBarContent call in a composable lambda and runs it with the caller's composer. The
 * States are handed on as holders, not values, so nothing in this class reads them. invoke must be
 * called with a composer that is composing, because the lambda reads currentWindowAdaptiveInfo.
 */
package app.base

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.ui.graphics.Color
import app.theme.ThemeMode
import com.server.auditor.ssh.client.navigation.ui.compose.GesturesOnboardingState
import com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState
import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionTabBarItems
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.RenameConnectionDialogState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TaskSelection
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import daltevex.DalteVexFailState
import kotlinx.coroutines.CoroutineScope
import vaults.VaultsState

/**
 * The themed content of the tab strip: [TerminalTabIndicatorLayout.TabBarContent] with the values
 * and states [TabIndicatorContent] collected, as a composable lambda (Composer, changed).
 * darkThemePreference and isDark are the appearance the strip's AppTheme was given. The strip is the
 * terminal screen's, which has its window to itself (TerminalActivity): it is in fullscreen mode, and
 * the navigation suite type (whose text the strip's onboardings take) is the window's.
 */
internal class TerminalTabIndicatorContent(
    private val layout: TerminalTabIndicatorLayout,
    private val foregroundColor: Color?,
    private val backgroundColor: Color?,
    private val secondaryColor: Color?,
    private val terminalThemeName: String?,
    private val fragmentPosition: Int,
    private val darkThemePreference: ThemeMode,
    private val isDark: Boolean,
    private val selectedSessionId: TypedSessionId?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val tabBarState: State<ConnectionTabBarItems>,
    private val vaultsState: State<VaultsState>,
    private val hasTransfers: State<Boolean>,
    private val hasFailedTransfers: State<Boolean>,
    private val hasUnreadNotifications: State<Boolean>,
    private val isMorePopupShown: State<Boolean>,
    private val bellState: State<BellState>,
    private val isNewConnectionVariantsPopupVisible: State<Boolean>,
    private val renameConnectionDialogState: State<RenameConnectionDialogState>,
    private val dalteVexFailState: State<DalteVexFailState?>,
    private val isStartNewTerminalConnectionVisible: State<Boolean>,
    private val themesDialogSessionId: State<TypedSessionId?>,
    private val isStartNewConnectionSftpVisible: State<Boolean>,
    private val serialConnectParametersState: State<Boolean>,
    private val snippetDialogState: State<TerminalSnippetDialogState>,
    private val isNotificationsDialogVisible: State<Boolean>,
    private val isVaultsPopupVisible: State<Boolean>,
    private val isTransferBottomSheetVisible: State<Boolean>,
    private val transferTasks: State<List<SftpTransferTask>>,
    private val conflictDialogState: State<TaskSelection?>,
    private val isSftpOnboardingVisible: State<Boolean>,
    private val gestureOnboardingState: State<GesturesOnboardingState>,
    private val errorMessage: MutableState<String?>,
) : (Composer, Int) -> Unit {

    // The incoming changed value is not used here; the call at the end passes a fixed value
    // instead.
    override fun invoke(composer: Composer, changed: Int) {
        // The navigation suite type is worked out inside the lambda, from the current window's
        // adaptive info, each time the lambda runs. It is passed as its toString text rather than
        // as the type itself. errorMessage is the only MutableState handed on, so TabBarContent
        // receives it writable, while every other holder is a read-only State.
        val content: @Composable () -> Unit = {
            layout.TabBarContent(
                foregroundColor,
                backgroundColor,
                secondaryColor,
                terminalThemeName,
                fragmentPosition,
                NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo()).toString(),
                true,
                selectedSessionId,
                scope,
                context,
                tabBarState,
                vaultsState,
                hasTransfers,
                hasFailedTransfers,
                hasUnreadNotifications,
                isMorePopupShown,
                bellState,
                isNewConnectionVariantsPopupVisible,
                renameConnectionDialogState,
                dalteVexFailState,
                isStartNewTerminalConnectionVisible,
                themesDialogSessionId,
                isStartNewConnectionSftpVisible,
                serialConnectParametersState,
                snippetDialogState,
                isNotificationsDialogVisible,
                isVaultsPopupVisible,
                isTransferBottomSheetVisible,
                transferTasks,
                conflictDialogState,
                isSftpOnboardingVisible,
                gestureOnboardingState,
                errorMessage,
            )
        }
        // The cast lets the composable lambda be called directly as a (Composer, Int) function
        // with this call's composer. UNCHECKED_CAST is suppressed because the parameter types of a
        // function type cannot be checked at runtime. The constant 1 is passed where changed would
        // go, so the caller's changed flags are not forwarded.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
