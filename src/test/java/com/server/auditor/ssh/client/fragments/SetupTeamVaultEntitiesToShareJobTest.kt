package com.server.auditor.ssh.client.fragments

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import apiserver.ApiServer
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.models.TypedEntityIdentifier
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity.NavigationDestination
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Team-vault setup from its onboarding: the chosen credentials mode and the chosen personal-vault items move
 * into the team vault, the others stay.
 */
@RunWith(AndroidJUnit4::class)
class SetupTeamVaultEntitiesToShareJobTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun chosenItemsMoveIntoTheTeamVault() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val locator = ServiceLocator2.getInstance()
        TermiusStorage.getInstance().setApiKey(ApiKey("user@example.com", "key", "salt", "hmac"))
        val hostId = locator.hostDBAdapter.insertItem(HostDBModel("vault-web", "web.example"))
        val snippetId = locator.snippetDBAdapter.insertItem(SnippetDBModel("vault-uptime", "uptime", false))
        locator.identityDBAdapter.insertItem(IdentityDBModel("vault-deploy", "root", "secret").apply { isVisible = true })
        runBlocking {
            RoomSql.execute(
                AppDatabase.getInstance(context),
                "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, 0, 1)",
                arrayOf("Team", 7L, 42L, "owner"),
            )
        }
        val intent = NavigationPopUpWhenLargeActivity.intentOf(
            context,
            NavigationDestination.SetupTeamVaultFlow(
                SetupTeamVaultFlowStartDestination.Onboarding(listOf(TypedEntityIdentifier(hostId, HostDBModel::class.java)), "funnel"),
            ),
        )
        ActivityScenario.launch<NavigationPopUpWhenLargeActivity>(intent).use { scenario ->
            lateinit var host: NavHostFragment
            scenario.onActivity { activity ->
                host = activity.supportFragmentManager.findFragmentById(R.id.setup_team_vault_nav_host) as NavHostFragment
            }
            rule.onNodeWithText(context.getString(R.string.start_setup)).performClick()
            // The credentials-mode step: the personal credentials and whose they stay; Next waits for a mode.
            val personal = context.getString(R.string.setup_team_vault_credentials_personal_description, "user@example.com")
            rule.waitUntil(10_000) { rule.onAllNodesWithText(personal).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("vault-deploy").assertExists()
            rule.onNodeWithText(context.getString(R.string.next)).assertIsNotEnabled()
            rule.onNodeWithText(context.getString(R.string.setup_team_vault_credentials_sharing)).performClick()
            rule.onNodeWithText(context.getString(R.string.setup_team_vault_credentials_shared_description)).assertExists()
            rule.onNodeWithText(context.getString(R.string.next)).performClick()
            // The list holds every personal item in the database: once it is loaded, scroll to ours.
            rule.waitUntil(10_000) {
                runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText("vault-uptime")) }.isSuccess
            }
            rule.onNode(hasScrollAction()).performScrollToNode(hasText("vault-web"))
            rule.onNodeWithText("vault-web").performClick()
            rule.onNodeWithText(context.getString(R.string.move_n_items, 1)).performClick()
            // The move runs off the main thread and reports back through the main looper.
            rule.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                host.navController.currentDestination?.id == R.id.setupTeamVaultSuccessScreen
            }
        }
        assertEquals(VaultKeyId(42L), locator.hostDBAdapter.getItemByLocalId(hostId)!!.vaultKeyId)
        assertEquals("credentials_sharing", locator.hostDBAdapter.getItemByLocalId(hostId)!!.credentialsMode)
        assertNull(locator.snippetDBAdapter.getItemByLocalId(snippetId)!!.vaultKeyId?.id)
    }

    /**
     * Signed out, Start setup signs up first and then carries on; with nothing to share that is inviting colleagues by
     * email, and Next carries how many on.
     */
    @Test
    fun aNewAccountWithNothingToShareSignsUpThenInvitesColleagues() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ApiServer.start()
        val issued = ApiServer.createAccount("setup-invites@example.org", "pw")!!
        TermiusStorage.getInstance().setApiKey(null)
        val intent = NavigationPopUpWhenLargeActivity.intentOf(
            context,
            NavigationDestination.SetupTeamVaultFlow(SetupTeamVaultFlowStartDestination.Onboarding(emptyList(), "funnel")),
        )
        try {
            ActivityScenario.launch<NavigationPopUpWhenLargeActivity>(intent).use { scenario ->
                rule.onNodeWithText(context.getString(R.string.start_setup)).performClick()
                scenario.onActivity { activity ->
                    val signUp = shadowOf(activity).nextStartedActivityForResult
                    assertEquals("registrationFlowAction", signUp.intent.action)
                    TermiusStorage.getInstance().setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
                    shadowOf(activity).receiveResult(signUp.intent, LoginActivity.RESULT_SIGNED_UP, null)
                }
                rule.onNode(hasSetTextAction()).performTextInput("first@example.org")
                rule.onNodeWithText(context.getString(R.string.send_invitation)).performClick()
                rule.waitUntil(10_000) {
                    shadowOf(Looper.getMainLooper()).idle()
                    rule.onAllNodes(hasText("first@example.org") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
                }
                assertEquals(listOf("first@example.org"), ApiServer.invitations("setup-invites@example.org"))
                rule.onNodeWithText(context.getString(R.string.next)).performClick()
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.setup_team_vault_nav_host) as NavHostFragment
                    val entry = host.navController.currentBackStackEntry!!
                    assertEquals(R.id.setupTeamCredentialsModeScreen, entry.destination.id)
                    assertEquals(1, entry.arguments!!.getInt("invitedColleaguesCount"))
                }
            }
        } finally {
            TermiusStorage.getInstance().setApiKey(null)
        }
    }
}
