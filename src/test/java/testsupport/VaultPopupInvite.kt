package testsupport

import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Signed in as [email]'s owner with a team vault ([vaultRemoteId], key [vaultKeyId]) stored after signing in, the home's [tab] is opened
 * and the vault popup's "Invite members" is tapped: it must start the team-vault setup.
 */
fun ComposeTestRule.vaultPopupsInviteRowStartsTheTeamVaultSetup(activity: MainActivity, tab: String, email: String, vaultRemoteId: Long, vaultKeyId: Long) {
    teamVaultSetupFromTheVaultPopupsInviteRow(activity, tab, email, vaultRemoteId, vaultKeyId)
}

/** As [vaultPopupsInviteRowStartsTheTeamVaultSetup]; gives the team-vault setup's start. */
fun ComposeTestRule.teamVaultSetupFromTheVaultPopupsInviteRow(activity: MainActivity, tab: String, email: String, vaultRemoteId: Long, vaultKeyId: Long): Intent {
    ApiServer.start()
    val owner = ApiServer.createAccount(email, "pw")!!
    val storage = TermiusStorage.getInstance()
    storage.setApiKey(ApiKey(owner.username, owner.key, owner.salt, owner.hmacSalt))
    val db = AppDatabase.getInstance(activity)
    try {
        // A vault stored after signing in: the vault selector reads the account again.
        runBlocking {
            RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf("$tab team", vaultRemoteId, vaultKeyId, "owner", 0, 0))
        }
        onNodeWithText(tab).performClick()
        ViewModelProvider(activity)[HomeScreenViewModel::class.java].onVaultsButtonClick()
        // The popup offers it once the vault selector has read the stored vault (until then it offers "Sync now").
        waitUntil(10_000) { onAllNodesWithText(activity.getString(R.string.invite_members)).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(activity.getString(R.string.invite_members)).performClick()
        waitUntil(5_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(NavigationPopUpWhenLargeActivity.destinationOf(started) is NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow)
        return started
    } finally {
        runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(vaultRemoteId)) }
        storage.setApiKey(null)
        ApiServer.shutdown()
    }
}
