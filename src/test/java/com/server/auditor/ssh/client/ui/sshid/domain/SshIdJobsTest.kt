package com.server.auditor.ssh.client.ui.sshid.domain

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.melsalia.entity.EndOfTrialScreenDirections
import app.melsalia.entity.HostIconUseCase
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.ui.sshid.data.enums.StateOfGenerationPasskeys
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdStateInteractor.SshIdState
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdPasskeysGenerationViewModel
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdSetUsernameViewModel
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdSetupFlowViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import wv.e_2

/** The SSH ID setup steps as the setup flow runs them, and the start screen each stored state leads to. */
@RunWith(AndroidJUnit4::class)
class SshIdJobsTest {

    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())
    private val sshIds = db.melsaLiaDao()
    private val deviceKeys = db.deviceBoundKeyDao()
    private val interactor = SshIdStateInteractor(sshIds, deviceKeys)

    @Suppress("UNCHECKED_CAST")
    private fun <T> room(call: (e_2) -> Any?): T = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { call(e_2.of(it)) } as T }

    private fun state(): SshIdState = runBlocking { interactor.getState() }

    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun usernamePasskeysAndFinishingMoveTheSetupFromGreetingToReady() {
        room<Any?> { sshIds.deleteAllSshIds(it) }
        room<Any?> { deviceKeys.deleteAll(it) }
        assertEquals(SshIdState.SetupRequired, state())

        val username = SshIdSetUsernameViewModel(sshIds)
        username.onUsernameChanged("Not Valid!")
        assertEquals(SshIdSetUsernameViewModel.ContinueButtonState.Disabled, username.continueButtonState.value)
        username.onUsernameChanged("alice")
        username.onContinueClicked()
        until { room<Int>(sshIds::countSshIds) == 1 }
        assertEquals("alice", room<HostIconUseCase>(sshIds::getMelsaLiaData).username)
        assertEquals(SshIdState.FinishSetupRequired, state())

        val passkeys = SshIdPasskeysGenerationViewModel(sshIds, deviceKeys)
        until { passkeys.state.value == StateOfGenerationPasskeys.ALL_DEVICES_ARE_READY }
        val stored = room<List<EndOfTrialScreenDirections>>(deviceKeys::getAllDeviceBoundKeys).single()
        assertTrue(stored.publicKey.startsWith("ecdsa-sha2-nistp256 "))
        assertTrue(room<Boolean>(sshIds::getPasskeysEnabled))

        // Passkeys are on but this device lost its key: the flow opens at passkey generation.
        room<Any?> { deviceKeys.deleteAll(it) }
        assertEquals(SshIdState.PasskeysRequired, state())
        room<Any?> { deviceKeys.insertDeviceBoundKey(stored, it) }

        var done = false
        SshIdSetupFlowViewModel(sshIds).completeSetup { done = true }
        until { done }
        assertEquals(SshIdState.ReadyToUse, state())
    }
}
