package com.server.auditor.ssh.client.ssh.terminal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.viewpager2.widget.ViewPager2
import app.base.TerminalTabIndicatorLayout
import app.sftp.SftpUploader
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpAnnouncementViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.valmenex.terminal.view.applyColorScheme
import com.valmenex.termius.libtermius.wrappers.SelectedConnectionTab
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import sn.SessionRegistry
import upload.UploadSource

/**
 * The terminal screen: a pager with one page per open terminal or SFTP session (in the tab
 * strip's order) over the connections tab strip. Started with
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
            // The strip's effects may call back off the main thread; the pager and its views are touched on it.
            onStylesUpdated = {
                runOnUiThread { (pagerAdapter.getFragmentAt(pager.currentItem) as? TerminalFragment)?.binding?.terminalView?.applyColorScheme() }
            },
            // The strip's position also counts its hidden port-forwarding tabs, which have no page:
            // the page shown is the one of the selected tab's session.
            onTabSelected = {
                homeScreenViewModel.selectedConnectionStyle.value.selectedConnectionStyle?.typedSessionId
                    ?.let { runOnUiThread { showPage(it.sessionId) } }
            },
            // A snippet or history command runs: it is typed with Enter after it.
            onSnippetExecute = { command -> selectedSession()?.writeString(command + "\n") },
            onSnippetVariablesProvided = {},
            onSftpSessionConnected = { sessionId -> openSession(sessionId) },
            onUpdateTabs = { runOnUiThread { updateTabs() } },
            onOpenSession = { typedSessionId -> openSession(typedSessionId.sessionId) },
        )
        // The connections tab opens this screen for terminal and SFTP sessions alike.
        val sessionId = intent.getIntExtra(TerminalConnectionManager.EXTRA_SESSION_ID, -1)
        if (savedInstanceState == null && sessionId >= 0) {
            openSession(sessionId)
        }
        if (savedInstanceState == null && intent.action == Intent.ACTION_SEND) shareToActiveTerminal(intent)
    }

    /**
     * Shared from another app (the ShareToActiveTerminal alias): text is typed into the terminal
     * session used last, a file is uploaded to its server.
     */
    private fun shareToActiveTerminal(intent: Intent) {
        val sessionId = SessionManager.getInstance().terminalSessionHelper.getLastInteractedTerminalSessionId() ?: return
        openSession(sessionId)
        @Suppress("DEPRECATION")
        val stream = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (stream != null) {
            SftpUploader.startUpload(this, sessionId, UploadSource(stream))
        } else {
            intent.getStringExtra(Intent.EXTRA_TEXT)?.let { SessionManager.getInstance().getTerminalSession(sessionId)?.writeString(it) }
        }
    }

    /** Shows a page for every open terminal session, then for every SFTP session, each in session id order. */
    private fun updateTabs() {
        val terminalIds = SessionManager.getInstance().terminalSessionHelper.getActiveTerminalConnection()
            .map { it.id.toInt() }
            .sorted()
        val sftpIds = SessionRegistry.listSftpSessions().filter { it.activeConnection != null }.map { it.id }.sorted()
        val ids = terminalIds + sftpIds
        if (ids == sessionIds) return
        sessionIds = ids
        pagerAdapter.updateSessions(ids, sftpIds)
    }

    /** Selects the session's tab and its page. */
    private fun openSession(sessionId: Int) {
        homeScreenViewModel.updateSelectedTab(SelectedConnectionTab.ConnectionTabSelected(sessionId.toLong()))
        showPage(sessionId)
    }

    /** Shows the session's page (a session just opened gets its page first). */
    private fun showPage(sessionId: Int) {
        updateTabs()
        val position = sessionIds.indexOf(sessionId)
        if (position >= 0) pager.setCurrentItem(position, false)
    }

    /** The terminal session of the page shown, if any. */
    private fun selectedSession() =
        sessionIds.getOrNull(pager.currentItem)?.let { SessionManager.getInstance().getTerminalSession(it) }
}
