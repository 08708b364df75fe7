package testsupport

import android.content.Intent
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import com.server.auditor.ssh.client.ssh.terminal.TerminalActivity
import com.server.auditor.ssh.client.utils.analytics.Avo
import hostmanager.createHost
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Saves [host] in the vault as a new host and gives its local id (the database outlives the test: remove it after). */
fun saveHost(host: Host): Long = runBlocking {
    val locator = ServiceLocator2.getInstance()
    locator.createHostManager(locator.getHostManagerContext()).createHost(
        host, ChainingHost(), emptyList(), Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
    ).getOrThrow()
}

/** On the home (MainActivity) shown, the hosts tab's search for the saved host [alias]: its row. */
fun ComposeTestRule.savedHostRow(alias: String): SemanticsNodeInteraction {
    waitUntil(10_000) { HostsScreenViewModel.composeViewModel != null }
    runOnUiThread { HostsScreenViewModel.composeViewModel!!.run { updateList(null); updateSearchQuery(TextFieldValue(alias)) } }
    val row = hasText(alias) and !hasSetTextAction()
    waitUntil(10_000) { onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
    return onAllNodes(row)[0]
}

/** The terminal screen that a started session asked for (its session id is the intent's extra); connect flow screens asked for first are shown. */
fun terminalScreenRequest(): Intent {
    var started: Intent? = null
    waitFor { ConnectFlowScreens.run(); started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity; started != null }
    assertEquals(TerminalActivity::class.java.name, started!!.component?.className)
    return started!!
}
