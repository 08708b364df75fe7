package com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.melsalia.db.DeviceBoundKeyDao
import app.melsalia.db.MelsaLiaDao
import app.melsalia.entity.EndOfTrialScreenDirections
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdRepository
import com.server.auditor.ssh.client.ui.sshid.data.DeviceStatusData
import com.server.auditor.ssh.client.ui.sshid.data.enums.DeviceStatus
import com.server.auditor.ssh.client.ui.sshid.data.enums.StateOfGenerationPasskeys
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PasskeyType
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter
import wv.e_2

/**
 * The passkeys step: this device generates its device-bound SSH ID key (ECDSA P-256) unless it holds
 * one already, registers its public key with the server, stores it in the local device-bound keys and
 * turns passkeys on for the SSH ID row. The list shows this device with its generation status, and
 * the account's other devices that hold their key.
 */
class SshIdPasskeysGenerationViewModel(
    private val melsaLiaDao: MelsaLiaDao,
    private val deviceBoundKeyDao: DeviceBoundKeyDao,
    private val sshIdRepository: SshIdRepository = SshIdRepository(),
) : ViewModel() {
    constructor() : this(
        AppDatabase.getInstance(TermiusApplication.getAppContext()).melsaLiaDao(),
        AppDatabase.getInstance(TermiusApplication.getAppContext()).deviceBoundKeyDao(),
    )

    private val _devices = MutableStateFlow(listOf(thisDevice(DeviceStatus.WAITING_FOR_MAIN_DEVICE)))
    val devices: StateFlow<List<DeviceStatusData>> = _devices.asStateFlow()

    private val _state = MutableStateFlow(StateOfGenerationPasskeys.WAITING_FOR_OTHER_DEVICES)
    val state: StateFlow<StateOfGenerationPasskeys> = _state.asStateFlow()

    init {
        generate()
    }

    /** Generates this device's key again after a failure. */
    fun retry() {
        if (_devices.value.any { it.status == DeviceStatus.GENERATING }) return
        generate()
    }

    private fun generate() {
        _devices.value = listOf(thisDevice(DeviceStatus.GENERATING))
        _state.value = StateOfGenerationPasskeys.WAITING_FOR_OTHER_DEVICES
        viewModelScope.launch {
            val stored = runCatching {
                // A device that already holds its key keeps it; the step then only reports it ready.
                val existing = suspendCoroutineUninterceptedOrReturn<Any?> { deviceBoundKeyDao.countDeviceBoundKeys(e_2.of(it)) } as Int
                if (existing > 0) return@runCatching
                val key = withContext(Dispatchers.Default) { newDeviceKey() }
                // The server publishes the public key under the SSH ID; refused, the key is not kept.
                sshIdRepository.registerKey(Build.MODEL ?: "", key.type, key.publicKey)
                suspendCoroutineUninterceptedOrReturn<Any?> { deviceBoundKeyDao.insertDeviceBoundKey(key, e_2.of(it)) }
                suspendCoroutineUninterceptedOrReturn<Any?> { melsaLiaDao.setPasskeysEnabled(true, e_2.of(it)) }
            }.isSuccess
            if (stored) {
                _devices.value = otherDevices() + thisDevice(DeviceStatus.READY)
                _state.value = StateOfGenerationPasskeys.ALL_DEVICES_ARE_READY
            } else {
                _devices.value = listOf(thisDevice(DeviceStatus.RETRY_GENERATION))
            }
        }
    }

    private fun newDeviceKey(): EndOfTrialScreenDirections {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val pair = generator.generateKeyPair()
        val privateKey = ByteArrayOutputStream().also {
            OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(pair, "", null, it)
        }.toString(Charsets.UTF_8.name())
        val publicKey = PublicKeyEntry.toString(pair.public)
        return EndOfTrialScreenDirections(0, THIS_DEVICE_ID, publicKey, privateKey, null, null, PasskeyType.Ecdsa.INSTANCE.value())
    }

    /** The account's other devices that hold their SSH ID key (by the server's keys that this device doesn't hold). */
    private suspend fun otherDevices(): List<DeviceStatusData> {
        @Suppress("UNCHECKED_CAST")
        val mine = (suspendCoroutineUninterceptedOrReturn<Any?> { deviceBoundKeyDao.getAllDeviceBoundKeys(e_2.of(it)) }
            as List<EndOfTrialScreenDirections>).map { it.publicKey }
        return sshIdRepository.fetchDeviceKeys().filter { (_, key) -> key !in mine }
            .mapIndexed { index, (name, _) -> DeviceStatusData(THIS_DEVICE_ID + 1 + index, name, UserDeviceType.MOBILE, DeviceStatus.READY) }
    }

    private fun thisDevice(status: DeviceStatus) =
        DeviceStatusData(THIS_DEVICE_ID, Build.MODEL ?: "", UserDeviceType.MOBILE, status)

    private companion object {
        const val THIS_DEVICE_ID = 1L
    }
}
