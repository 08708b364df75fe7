package com.server.auditor.ssh.client.ssh.terminal

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.viewpager2.widget.ViewPager2
import app.base.TerminalTabIndicatorLayout
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpAnnouncementViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.valmenex.terminal.view.applyColorScheme
import com.valmenex.termius.libtermius.wrappers.SelectedConnectionTab
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager

/**
 * The terminal screen: a pager with one terminal page per open terminal session (in the tab
 * strip's order, by session id) over the connections tab strip. Started with
 * [TerminalConnectionManager.EXTRA_SESSION_ID], it opens that session's page. The extra-keys
 * popups take it as their context for the display size.
 */
class TerminalActivity : AppCompatActivity() {

    private val homeScreenViewModel: HomeScreenViewModel by viewModels()
    private val sftpAnnouncementViewModel: SftpAnnouncementViewModel by viewModels()

    private lateinit var pager: ViewPager2
    private lateinit var pagerAdapter: TerminalPagerAdapter
    private var sessionIds: List<Int> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerAdapter = TerminalPagerAdapter(this)
        pager = ViewPager2(this).apply {
            id = R.id.terminal_view_pager
            adapter = pagerAdapter
            // Pages change from the tab strip; horizontal swipes belong to the terminal (arrow keys).
            isUserInputEnabled = false
        }
        val tabLayout = ComposeView(this).apply { id = R.id.compose_terminal_tab_layout }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setContentView(root)
        updateTabs()
        TerminalTabIndicatorLayout(
            homeScreenViewModel,
            sftpAnnouncementViewModel,
            root,
            pagerAdapter,
            onStylesUpdated = {
                (pagerAdapter.getFragmentAt(pager.currentItem) as? TerminalFragment)?.binding?.terminalView?.applyColorScheme()
            },
            // Terminal tabs come first in the strip, in page order; a later (SFTP) tab has no page.
            onTabSelected = { position -> if (position < sessionIds.size) pager.setCurrentItem(position, false) },
            onSnippetExecute = { command -> selectedSession()?.writeString(command) },
            onSnippetVariablesProvided = {},
            onSftpSessionConnected = { sessionId -> openSession(sessionId, isTerminal = false) },
            onUpdateTabs = { updateTabs() },
            onOpenSession = { typedSessionId ->
                openSession(typedSessionId.sessionId, typedSessionId is TypedSessionId.Terminal)
            },
        )
        // The connections tab opens this screen for terminal and SFTP sessions alike.
        val sessionId = intent.getIntExtra(TerminalConnectionManager.EXTRA_SESSION_ID, -1)
        if (savedInstanceState == null && sessionId >= 0) {
            openSession(sessionId, SessionManager.getInstance().getTerminalSession(sessionId) != null)
        }
    }

    /** Shows a page for every open terminal session, in session id order. */
    private fun updateTabs() {
        val ids = SessionManager.getInstance().terminalSessionHelper.getActiveTerminalConnection()
            .map { it.id.toInt() }
            .sorted()
        if (ids == sessionIds) return
        sessionIds = ids
        pagerAdapter.updateSessions(ids)
    }

    /** Selects the session's tab, and its page when it is a terminal session. */
    private fun openSession(sessionId: Int, isTerminal: Boolean) {
        updateTabs()
        homeScreenViewModel.updateSelectedTab(SelectedConnectionTab.ConnectionTabSelected(sessionId.toLong()))
        if (isTerminal) {
            val position = sessionIds.indexOf(sessionId)
            if (position >= 0) pager.setCurrentItem(position, false)
        }
    }

    /** The terminal session of the page shown, if any. */
    private fun selectedSession() =
        sessionIds.getOrNull(pager.currentItem)?.let { SessionManager.getInstance().getTerminalSession(it) }
}
