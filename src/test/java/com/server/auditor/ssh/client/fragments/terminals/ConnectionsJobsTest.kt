package com.server.auditor.ssh.client.fragments.terminals

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.RenameConnectionDialogState
import com.server.auditor.ssh.client.ui.connections.domain.NewConnectionScreenViewModel
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.valmenex.termius.libtermius.wrappers.SessionManager
import connectionlist.ConnectionListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import locator.ServiceLocator2
import testsupport.knownToTheApp
import org.apache.sshd.server.shell.ShellFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.loopbackSshServer
import testsupport.anyoneIn
import testsupport.OpenShell
import testsupport.waitFor

/** Quick connect from the new-connection dialog; the connections tab then saves the session as a host, renames and closes it. */
@RunWith(AndroidJUnit4::class)
class ConnectionsJobsTest {

    private val scope = CoroutineScope(Dispatchers.Main)

    /** A loopback SSH server that lets anyone in ("none" authentication) to a shell that stays open. */
    private val server = loopbackSshServer {
        anyoneIn()
        shellFactory = ShellFactory { OpenShell() }
    }.knownToTheApp()

    @After
    fun stop() {
        scope.cancel()
        server.stop(true)
    }

    @Test
    fun quickConnectOpensASessionThatIsSavedAsAHostAndClosed() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val dialog = NewConnectionScreenViewModel(app)
        val connections = ConnectionsScreenViewModel(app)
        scope.launch { dialog.isValidUri.collect {} }
        scope.launch { connections.activeConnections.collect {} }
        var dismissed = false
        scope.launch { dialog.dismissDialog.first(); dismissed = true }
        var savedHostId = -1L
        scope.launch { savedHostId = connections.onAddConnectionToHosts.first() }

        val port = server.port
        dialog.updateQuickConnectInput(TextFieldValue("ssh alice@localhost -p $port"))
        waitFor { dialog.isValidUri.value }
        // A port out of range makes the text invalid again after the debounce.
        dialog.updateQuickConnectInput(TextFieldValue("alice@localhost:70000"))
        waitFor { !dialog.isValidUri.value }
        dialog.updateQuickConnectInput(TextFieldValue("alice@localhost:$port"))
        waitFor { dialog.isValidUri.value }
        dialog.onConnectClick()
        // Only terminal tiles: an SFTP session that an earlier test left open in the app may be listed too.
        val terminals = { connections.activeConnections.value.filterIsInstance<ConnectionListItem.Terminal>() }
        waitFor { dismissed && terminals().size == 1 }
        val session = terminals().single()
        val sessionId = session.tabBarItem.typedSessionId.sessionId
        waitFor { SessionManager.getInstance().getActiveConnection(sessionId)?.connectionStatus == ConnectionStatus.success }
        // While a terminal is open, "share to the active terminal" is offered.
        val shareTarget = ComponentName(app, "com.server.auditor.ssh.client.navigation.ShareToActiveTerminal")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(shareTarget))

        connections.onSelectConnectionId(session.tabBarItem.typedSessionId)
        waitFor { terminals().single().isSelected }
        connections.onActionItemClick(R.id.save_to_hosts)
        waitFor { savedHostId > 0 }
        val host = ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(savedHostId)!!
        assertEquals("localhost", host.host)
        assertEquals(port, host.safeSshProperties.port)
        assertEquals("alice", host.safeSshProperties.identity?.username)

        // Renaming the tab from its rename dialog shows the new name on the tile.
        val home = HomeScreenViewModel()
        home.showRenameConnectionDialog(session.tabBarItem.typedSessionId)
        waitFor { home.showRenameConnectionDialog.value is RenameConnectionDialogState.Visible }
        home.renameConnection(session.tabBarItem.typedSessionId, "db-primary")
        waitFor { terminals().single().tabBarItem.title == "db-primary" }

        connections.onSelectConnectionId(session.tabBarItem.typedSessionId)
        waitFor { terminals().single().isSelected }
        connections.onActionItemClick(R.id.close_action)
        waitFor { terminals().isEmpty() }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(shareTarget))
    }
}
