package com.server.auditor.ssh.client.ui.sshid.domain

import app.melsalia.db.DeviceBoundKeyDao
import app.melsalia.db.MelsaLiaDao
import app.melsalia.entity.SshId
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import model.PasskeyType
import wv.e_2

/**
 * Where the SSH ID setup stands on this device, read from the local ssh_id row and the
 * device-bound keys; with no row, from the account's SSH ID on the server (set up on another device).
 */
class SshIdStateInteractor(
    private val melsaLiaDao: MelsaLiaDao,
    private val deviceBoundKeyDao: DeviceBoundKeyDao,
    private val sshIdRepository: SshIdRepository = SshIdRepository(),
) {
    constructor() : this(
        AppDatabase.getInstance(TermiusApplication.getAppContext()).melsaLiaDao(),
        AppDatabase.getInstance(TermiusApplication.getAppContext()).deviceBoundKeyDao()
    )

    sealed interface SshIdState {
        /** No SSH ID on this device yet. */
        data object SetupRequired : SshIdState

        /** Passkeys are on, but this device holds no device-bound key yet. */
        data object PasskeysRequired : SshIdState

        /** The SSH ID exists but its setup was not finished. */
        data object FinishSetupRequired : SshIdState

        data object ReadyToUse : SshIdState
    }

    suspend fun getState(): SshIdState {
        val sshId = localSshId() ?: adoptFromServer() ?: return SshIdState.SetupRequired
        val deviceKeys = suspendCoroutineUninterceptedOrReturn<Any?> { deviceBoundKeyDao.countDeviceBoundKeys(e_2.of(it)) } as Int
        return when {
            sshId.isSkPasskeysEnabled && deviceKeys == 0 -> SshIdState.PasskeysRequired
            !sshId.isSetupCompleted -> SshIdState.FinishSetupRequired
            else -> SshIdState.ReadyToUse
        }
    }

    private suspend fun localSshId() =
        suspendCoroutineUninterceptedOrReturn<Any?> { melsaLiaDao.getMelsaLiaData(e_2.of(it)) } as SshId?

    /**
     * Another device of the account set up its SSH ID: this device takes the row over, with
     * passkeys on and none of its own yet, so the flow opens at this device's passkeys.
     */
    private suspend fun adoptFromServer(): SshId? {
        val username = sshIdRepository.fetchUsername() ?: return null
        val row = SshId(0, username, PasskeyType.Default.INSTANCE.value(), false, false, true)
        suspendCoroutineUninterceptedOrReturn<Any?> { melsaLiaDao.insertMelsaLia(row, e_2.of(it)) }
        return localSshId()
    }
}
