package com.server.auditor.ssh.client.navigation.account

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.ContentValues
import android.database.DatabaseUtils
import apiserver.ApiServer
import locator.DatabaseProvider
import locator.ServiceLocator2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.navigation.FragmentNavigationContainerActivity
import com.server.auditor.ssh.client.navigation.MasterPasswordEnterEmailScreen
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The account flow's logout: it asks first; cancelling keeps the account, confirming signs out and closes the flow. */
@RunWith(AndroidJUnit4::class)
class AccountLogoutJobsTest {

    private val storage = TermiusStorage.getInstance()

    @Before
    fun startServer() {
        ApiServer.start()
    }

    @After
    fun stopServer() {
        storage.setApiKey(null)
        ApiServer.shutdown()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("no $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun logoutAsksFirstThenSignsOutAndClosesTheAccountFlow() {
        ApiServer.createAccount("out@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("out@example.org", "s3cret".toByteArray()) }
        ServiceLocator2.getInstance().syncServiceHelper.activateDevice(true)
        val vault = DatabaseProvider.getInstance().helper.writableDatabase
        vault.insert("hosts", null, ContentValues().apply { put("title", "web") })
        assertEquals(1, ApiServer.activeDevices("out@example.org"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentNavigationContainerActivity::class.java)
            .setAction("accountFlow")
        val scenario = ActivityScenario.launchActivityForResult<FragmentNavigationContainerActivity>(intent)
        var activity: FragmentNavigationContainerActivity? = null
        scenario.onActivity { activity = it }
        val host = { activity!!.supportFragmentManager.findFragmentById(R.id.accountFlowNavHost)!!.childFragmentManager }
        val confirmation = { host().fragments.filterIsInstance<ConfirmLogoutDialog>().firstOrNull()?.dialog as AlertDialog? }
        waitUntil("email step") { host().primaryNavigationFragment.let { it is MasterPasswordEnterEmailScreen && it.view != null } }
        val logoutButton = host().primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.action_bar_logout_button)!!

        // Cancelling keeps the account and the flow.
        logoutButton.performClick()
        waitUntil("confirmation") { confirmation()?.isShowing == true }
        confirmation()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("closed confirmation") { confirmation() == null }
        assertTrue(storage.isLoggedIn)
        assertFalse(activity!!.isFinishing)

        // Confirming signs out and closes the flow with the logout result.
        logoutButton.performClick()
        waitUntil("confirmation") { confirmation()?.isShowing == true }
        confirmation()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("finish") { activity!!.isFinishing }
        assertEquals(1001, scenario.result.resultCode)
        assertFalse(storage.isLoggedIn)
        // The server signed the device out, and the local vault is gone with the account.
        assertEquals(0, ApiServer.activeDevices("out@example.org"))
        assertEquals(0L, DatabaseUtils.queryNumEntries(vault, "hosts"))
    }
}
