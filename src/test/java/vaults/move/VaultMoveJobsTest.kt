package vaults.move

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import conflict.ConflictEntities
import credentials.MoveOutcome
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sync.SyncKeysAndIdentitiesRepository

/** Moving vault entities into a team vault, as the snippet editor and the hosts list start it. */
@RunWith(AndroidJUnit4::class)
class VaultMoveJobsTest {

    private val locator = ServiceLocator2.getInstance()
    private val team = VaultKeyId(5L)
    private val mover = VaultEntitiesMover(SyncKeysAndIdentitiesRepository())

    private class Recorder : VaultEntitiesMover.MoveCallback {
        var finished: MoveOutcome? = null
        var conflicts: ConflictEntities? = null
        override fun onMoveFinished(recreatedCredentialsInfo: MoveOutcome) { finished = recreatedCredentialsInfo }
        override fun onMoveConflicts(
            sourceEntitiesToMove: List<SyncableModel>, conflictsEntities: ConflictEntities, targetVaultKeyId: VaultKeyId, credentialsMode: String,
        ) { conflicts = conflictsEntities }
    }

    @Test
    fun aSnippetMovesAtOnceAndAHostLeavingItsGroupAsksFirst() = runBlocking {
        val snippets = locator.snippetDBAdapter
        val snippet = SnippetDBModel("uptime", "uptime", false).also { snippets.insertItem(it) }
        val moved = Recorder()
        mover.moveEntitiesWithCallback(listOf(snippet), team, "no_credentials_sharing", "editor_screen", moved)
        assertTrue("no conflicts expected: ${moved.conflicts}", moved.finished != null)
        val stored = snippets.getItemByLocalId(snippet.idInDatabase)!!
        assertEquals(team, stored.vaultKeyId)
        assertTrue(stored.shared)
        assertEquals(SyncableModel.STATUS_UPDATED, stored.status)

        // A host whose group stays behind is a conflict: nothing moves until the user answers.
        val group = GroupDBModel("prod").also { locator.groupDBAdapter.insertItem(it) }
        val host = HostDBModel("web", "10.0.0.1").apply { groupId = group.idInDatabase }.also { locator.hostDBAdapter.insertItem(it) }
        val asked = Recorder()
        mover.moveEntitiesWithCallback(listOf(host), team, "no_credentials_sharing", "context_menu", asked)
        assertEquals(listOf(host.idInDatabase), asked.conflicts!!.hostsLosingGroup.map { it.idInDatabase })
        assertEquals(VaultKeyId.getDefault(), locator.hostDBAdapter.getItemByLocalId(host.idInDatabase)!!.vaultKeyId)

        // Answered with "Move": the host leaves its group and joins the team vault.
        mover.moveEntitiesSuspend(team, listOf(host), "no_credentials_sharing")
        val movedHost = locator.hostDBAdapter.getItemByLocalId(host.idInDatabase)!!
        assertEquals(team, movedHost.vaultKeyId)
        assertNull(movedHost.groupId)
        assertEquals("no_credentials_sharing", movedHost.credentialsMode)
    }
}
