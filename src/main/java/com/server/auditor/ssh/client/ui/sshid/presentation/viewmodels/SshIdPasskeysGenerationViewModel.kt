package com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.melsalia.db.DeviceBoundKeyDao
import app.melsalia.db.MelsaLiaDao
import app.melsalia.entity.DeviceBoundKey
import app.selberix.SelbeRixRepository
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
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import locator.ServiceLocator
import model.PasskeyType
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter
import wv.e_2

/**
 * The passkeys step: this device generates its device-bound SSH ID key (ECDSA P-256) unless it holds
 * one already, registers its public key with the server, stores it in the local device-bound keys and
 * turns passkeys on for the SSH ID row. The list shows this device with its generation status, the
 * account's other devices that hold their key, and its other signed-in devices that have none yet
 * (waiting for them, with a log-out link that signs that device out on the server).
 */
class SshIdPasskeysGenerationViewModel(
    private val melsaLiaDao: MelsaLiaDao,
    private val deviceBoundKeyDao: DeviceBoundKeyDao,
    private val sshIdRepository: SshIdRepository = SshIdRepository(),
    private val selbeRixRepository: SelbeRixRepository = SelbeRixRepository(ServiceLocator.INSTANCE.getSyncApiFactory()),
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
            val others = if (stored) runCatching { otherDevices() }.getOrNull() else null
            if (others != null) {
                _devices.value = others + thisDevice(DeviceStatus.READY)
                updateState()
            } else {
                _devices.value = listOf(thisDevice(DeviceStatus.RETRY_GENERATION))
            }
        }
    }

    /** Logs the waiting device [deviceId] out on the server; its row goes once it is out, and stays when that fails. */
    fun logoutDevice(deviceId: Long) {
        val row = _devices.value.firstOrNull { it.deviceId == deviceId && it.status == DeviceStatus.WAITING_FOR_COMPLETING } ?: return
        _devices.value = _devices.value.map { if (it === row) DeviceStatusData(it.deviceId, it.name, it.type, DeviceStatus.LOGOUT_IS_IN_PROGRESS) else it }
        viewModelScope.launch {
            val result = selbeRixRepository.logoutDevice(deviceId.toInt())
            val out = result == SelbeRixRepository.LogoutResult.Success || result == SelbeRixRepository.LogoutResult.NotFound
            _devices.value = _devices.value.mapNotNull { if (it.deviceId != deviceId || it.status != DeviceStatus.LOGOUT_IS_IN_PROGRESS) it else row.takeUnless { out } }
            updateState()
        }
    }

    /** Every device is ready once none waits for its key. */
    private fun updateState() {
        _state.value = if (_devices.value.any { it.status == DeviceStatus.WAITING_FOR_COMPLETING }) {
            StateOfGenerationPasskeys.WAITING_FOR_OTHER_DEVICES
        } else {
            StateOfGenerationPasskeys.ALL_DEVICES_ARE_READY
        }
    }

    private fun newDeviceKey(): DeviceBoundKey {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val pair = generator.generateKeyPair()
        val privateKey = ByteArrayOutputStream().also {
            OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(pair, "", null, it)
        }.toString(Charsets.UTF_8.name())
        val publicKey = PublicKeyEntry.toString(pair.public)
        return DeviceBoundKey(0, THIS_DEVICE_ID, publicKey, privateKey, null, null, PasskeyType.Ecdsa.INSTANCE.value())
    }

    /**
     * The account's other devices that hold their SSH ID key (by the server's keys that this device
     * doesn't hold), then its signed-in devices with no key registered under their name, by their
     * server id.
     */
    private suspend fun otherDevices(): List<DeviceStatusData> {
        @Suppress("UNCHECKED_CAST")
        val mine = (suspendCoroutineUninterceptedOrReturn<Any?> { deviceBoundKeyDao.getAllDeviceBoundKeys(e_2.of(it)) }
            as List<DeviceBoundKey>).map { it.publicKey }
        val keys = sshIdRepository.fetchDeviceKeys()
        val ready = keys.filter { (_, key) -> key !in mine }
            .mapIndexed { index, (name, _) -> DeviceStatusData(THIS_DEVICE_ID + 1 + index, name, UserDeviceType.MOBILE, DeviceStatus.READY) }
        val signedIn = ServiceLocator.INSTANCE.getSyncApiFactory().createAuthenticatedRestApiClient()?.requestDevices()?.body()!!
            .get("objects")?.jsonArray.orEmpty().map { it.jsonObject }
        val waiting = signedIn.filter { device -> keys.none { (name, _) -> name == device["name"]?.jsonPrimitive?.content } }.map { device ->
            val type = UserDeviceType.entries.firstOrNull { it.name == device["type"]?.jsonPrimitive?.content } ?: UserDeviceType.UNKNOWN
            DeviceStatusData(device["id"]!!.jsonPrimitive.long, device["name"]?.jsonPrimitive?.content.orEmpty(), type, DeviceStatus.WAITING_FOR_COMPLETING)
        }
        return ready + waiting
    }

    private fun thisDevice(status: DeviceStatus) =
        DeviceStatusData(THIS_DEVICE_ID, Build.MODEL ?: "", UserDeviceType.MOBILE, status)

    private companion object {
        const val THIS_DEVICE_ID = 1L
    }
}
