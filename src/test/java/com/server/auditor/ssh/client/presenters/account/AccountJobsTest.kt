package com.server.auditor.ssh.client.presenters.account

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.account.ConfirmLogoutView
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitUntil

/** Confirming logout signs the account out and forgets its plan and team; signed out, the login screen opens instead. */
@RunWith(AndroidJUnit4::class)
class AccountJobsTest {

    private val calls = mutableListOf<String>()
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfirmLogoutView::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "view"
            else -> { calls += method.name; null }
        }
    } as ConfirmLogoutView

    private fun logout(): List<String> {
        calls.clear()
        val presenter = ConfirmLogoutPresenter()
        presenter.attachView(view)
        presenter.onLogout()
        waitUntil("outcome") { calls.any { it == "finishLogout" || it == "openLoginScreen" } }
        return calls.toList()
    }

    @Test
    fun confirmedLogoutSignsOutAndClearsThePlanAndTeam() {
        val storage = TermiusStorage.getInstance()
        storage.setApiKey(ApiKey("eve@example.org", "key", null, null))
        storage.setPlanType("pro")
        storage.setTeamName("Ops".toByteArray())
        assertTrue(storage.isLoggedIn && storage.hasPremiumFeatures() && storage.hasTeam())

        assertEquals(listOf("showConfirmation", "showProgress", "hideProgress", "finishLogout"), logout())
        assertFalse(storage.isLoggedIn)
        assertFalse(storage.hasPremiumFeatures())
        assertFalse(storage.hasTeam())

        assertEquals(listOf("showConfirmation", "openLoginScreen"), logout())
    }
}
