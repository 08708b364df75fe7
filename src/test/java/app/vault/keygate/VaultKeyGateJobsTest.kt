/*
 * Checks that a snippet tied to a team vault where the user's role is "member" opens in the editor
 * with its name field disabled. Setup first clears the checked flag of every stored vault through
 * the repository, then writes the team vault row with raw SQL under key id 47 and stores a snippet
 * carrying that key id. The test opens the snippets tab, polls the view model until the snippet is
 * listed, clicks it through the list fragment and polls the editor's name field. The finally block
 * marks the snippet deleted and deletes the vault row.
 */
package app.vault.keygate

import android.widget.EditText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.lorrerex.VaultsRepository
import app.snippets2.SnippetsView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.fragments.snippets.SnippetEditorScreen
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import snippetlist.IdentifiedEntry

/** The snippet editor's vault-key check (VaultKeyGate): a snippet of a team vault the user doesn't own opens locked. */
@RunWith(AndroidJUnit4::class)
class VaultKeyGateJobsTest {

    /**
     * Launches MainActivity for each test; its activity supplies the database, the fragment
     * manager and the UI thread used below.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aSnippetInAVaultTheUserDoesNotOwnOpensWithItsEditingLocked() {
        val db = AppDatabase.getInstance(rule.activity)
        val snippets = ServiceLocator2.getInstance().snippetDBAdapter
        // Key id 47 matches the key_id of the vault row inserted below, which is what links the
        // snippet to that vault.
        val snippet = SnippetDBModel("gate uptime", "uptime", false).apply { vaultKeyId = VaultKeyId(47L) }
        runBlocking {
            // Every vault listed (none checked in the selector), one of them a team vault the user is a member of.
            val vaults = VaultsRepository.getInstance()
            // Every field is copied as it is except the final argument, passed as false, so no
            // stored vault remains checked in the selector.
            vaults.updateVaults(vaults.getVaultDbModels().map { it.copy(it.localId, it.name, it.remoteId, it.originalKey, it.role, it.isDefault, false) })
            // remote_id -2101 is the value the finally block deletes by; role "member" and
            // is_default 0 make it a shared vault rather than the user's default one.
            RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf("Gate team", -2101L, 47L, "member", 0, 0))
        }
        snippets.insertItem(snippet)
        try {
            rule.onNodeWithText("Snippets").performClick()
            val model = { SnippetsScreenViewModel.getInstance()!! }
            // Recomputed on each call because the filtered list can change while it loads; -1
            // means the snippet is not listed yet.
            val position = { model().filteredContainers.indexOfFirst { it is IdentifiedEntry && it.item.id == snippet.idInDatabase } }
            // Up to 100 polls 50 ms apart, about 5 s; the loop ends without failing, so if the
            // snippet never shows, onItemClick below receives -1.
            for (i in 0 until 100) { rule.waitForIdle(); if (position() >= 0) break; Thread.sleep(50) }
            val list = rule.activity.supportFragmentManager.fragments.filterIsInstance<SnippetsView>().single()
            // The click opens the editor, so it runs on the UI thread; its trailing callback is
            // left empty.
            rule.runOnUiThread { list.onItemClick(position()) { } }

            // Looks in the top-level fragments and their direct children; the result is null until
            // an editor whose view exists is found.
            val name = {
                rule.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                    .filterIsInstance<SnippetEditorScreen>().singleOrNull { it.view != null }?.requireView()?.findViewById<EditText>(R.id.snippet_name_edit_text)
            }
            // Keeps polling while the field is missing or still enabled, up to about 5 s, so the
            // asserts read the state after the gate has applied.
            for (i in 0 until 100) { rule.waitForIdle(); if (name()?.isEnabled == false) break; Thread.sleep(50) }
            assertEquals("gate uptime", name()!!.text.toString())
            assertFalse(name()!!.isEnabled)
        } finally {
            // Cleanup goes through the syncable status, setting STATUS_DELETED and saving, rather
            // than removing the row.
            snippet.status = SyncableModel.STATUS_DELETED
            snippets.updateItem(snippet)
            runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-2101L)) }
        }
    }
}
