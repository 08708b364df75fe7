package com.server.auditor.ssh.client.ui.sshid.domain

import app.melsalia.db.DeviceBoundKeyDao
import app.melsalia.db.MelsaLiaDao
import app.melsalia.entity.HostIconUseCase
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import wv.e_2

/**
 * Where the SSH ID setup stands on this device, read from the local ssh_id row and the
 * device-bound keys.
 */
class SshIdStateInteractor(
    private val melsaLiaDao: MelsaLiaDao,
    private val deviceBoundKeyDao: DeviceBoundKeyDao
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
        val sshId = suspendCoroutineUninterceptedOrReturn<Any?> { melsaLiaDao.getMelsaLiaData(e_2.of(it)) } as HostIconUseCase?
            ?: return SshIdState.SetupRequired
        val deviceKeys = suspendCoroutineUninterceptedOrReturn<Any?> { deviceBoundKeyDao.countDeviceBoundKeys(e_2.of(it)) } as Int
        return when {
            sshId.isSkPasskeysEnabled && deviceKeys == 0 -> SshIdState.PasskeysRequired
            !sshId.isSetupCompleted -> SshIdState.FinishSetupRequired
            else -> SshIdState.ReadyToUse
        }
    }
}
