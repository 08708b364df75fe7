package com.server.auditor.ssh.client.navigation.account

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.ContentValues
import android.database.DatabaseUtils
import apiserver.ApiServer
import locator.DatabaseProvider
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AccountFlow
import testsupport.ApiServerRule
import testsupport.at
import testsupport.waitUntil

/** The account flow's logout: it asks first; cancelling keeps the account, confirming signs out, forgets the plan and team, and closes the flow. */
@RunWith(AndroidJUnit4::class)
class AccountLogoutJobsTest {

    @get:Rule
    val api = ApiServerRule()

    @get:Rule
    val rule = createEmptyComposeRule()

    private val storage = TermiusStorage.getInstance()

    @Test
    fun logoutAsksFirstThenSignsOutAndClosesTheAccountFlow() {
        ApiServer.createAccount("out@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("out@example.org", "s3cret".toByteArray()) }
        val vault = DatabaseProvider.getInstance().helper.writableDatabase
        vault.insert("hosts", null, ContentValues().apply { put("title", "web") })
        val vaults = app.lorrerex.VaultsRepository.getInstance()
        runBlocking { vaults.syncVaults(listOf(app.storage.VaultDbModel("Ops vault", -5001L, 5001L, "member"))) }
        // Signing in reported this device active.
        assertEquals(1, ApiServer.activeDevices("out@example.org"))
        storage.setPlanType("pro")
        storage.setTeamName("Ops".toByteArray())
        val flow = AccountFlow(rule)
        val confirmation = { flow.host.fragments.filterIsInstance<ConfirmLogoutDialog>().firstOrNull()?.dialog as AlertDialog? }
        val logoutButton = flow.emailStep().at<android.view.View>(R.id.action_bar_logout_button)

        // Cancelling keeps the account and the flow.
        logoutButton.performClick()
        waitUntil("confirmation") { confirmation()?.isShowing == true }
        confirmation()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("closed confirmation") { confirmation() == null }
        assertTrue(storage.isLoggedIn)
        assertFalse(flow.activity.isFinishing)

        // Confirming signs out and closes the flow with the logout result.
        logoutButton.performClick()
        waitUntil("confirmation") { confirmation()?.isShowing == true }
        confirmation()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("finish") { flow.activity.isFinishing }
        assertEquals(1001, flow.scenario.result.resultCode)
        assertFalse(storage.isLoggedIn)
        // The plan and team go with the account.
        assertFalse(storage.hasPremiumFeatures())
        assertFalse(storage.hasTeam())
        // The server signed the device out, and the local vault is gone with the account.
        assertEquals(0, ApiServer.activeDevices("out@example.org"))
        assertEquals(0L, DatabaseUtils.queryNumEntries(vault, "hosts"))
        assertTrue(runBlocking { vaults.getVaultDbModels() }.none { it.remoteId == -5001L })
    }
}
