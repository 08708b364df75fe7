package app.base

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.z2_2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpAnnouncementViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.ssh.terminal.TerminalPagerAdapter
import jm.HostIconUseCase

/**
 * Holds the callbacks the tab strip uses. Construction binds Compose content at once, so
 * rootViewGroup must already contain compose_terminal_tab_layout.
 */
class TerminalTabIndicatorLayout(
    internal val viewModel: HomeScreenViewModel,
    internal val sftpAnnouncementViewModel: SftpAnnouncementViewModel,
    private val rootViewGroup: ViewGroup,
    internal val terminalFragmentViewPagerAdapter: TerminalPagerAdapter,
    private val onStylesUpdated: () -> Unit,
    internal val onTabSelected: (Int) -> Unit,
    internal val onSnippetExecute: (String) -> Unit,
    internal val onSnippetVariablesProvided: (Map<String, String>) -> Unit,
    internal val onSftpSessionConnected: (Int) -> Unit,
    internal val onUpdateTabs: () -> Unit,
) {
    // init Compose layout
    init {
        // The composition strategy is set before setContent so that it governs this composition.
        rootViewGroup.findViewById<ComposeView>(R.id.compose_terminal_tab_layout)
            .setViewCompositionStrategy(z2_2.c_2.b)
        rootViewGroup.findViewById<ComposeView>(R.id.compose_terminal_tab_layout).setContent {
            HostIconUseCase {
                TabIndicatorContent(this@TerminalTabIndicatorLayout)
            }
        }
    }

    /**
     * Routes style updates to the onStylesUpdated callback given at construction.
     */
    fun notifyStylesUpdated() {
        onStylesUpdated()
    }
}
