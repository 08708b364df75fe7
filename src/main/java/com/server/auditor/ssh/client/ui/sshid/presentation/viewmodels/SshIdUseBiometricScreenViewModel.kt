/*
 * Holds the device list and the button actions of the use-biometrics step. The list starts with a
 * single entry for the running device. Each button click is sent as its own action through a
 * buffered channel, which the screen reads as screenActionFlow.
 */
package com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels

import android.os.Build
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType
import com.server.auditor.ssh.client.ui.sshid.data.DeviceBiometricData
import com.server.auditor.ssh.client.ui.sshid.data.actions.SshIdUseBiometricScreenActions
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The use-biometrics step: lists the devices with their biometric support and turns the two buttons into actions. */
class SshIdUseBiometricScreenViewModel : ViewModel() {
    /**
     * thisDevice runs once, when the view model is built, and nothing in this class changes the
     * list afterwards.
     */
    private val _devices = MutableStateFlow(listOf(thisDevice()))
    val devices: StateFlow<List<DeviceBiometricData>> = _devices.asStateFlow()

    /**
     * BUFFERED keeps the actions until the screen collects them, so a click that comes before
     * collection starts is kept.
     */
    private val screenActions = Channel<SshIdUseBiometricScreenActions>(Channel.BUFFERED)
    val screenActionFlow: ww.f_2<SshIdUseBiometricScreenActions> = ww.f_2.of(screenActions.receiveAsFlow())

    fun onHandleUseBiometricButtonClicked() {
        viewModelScope.launch { screenActions.send(SshIdUseBiometricScreenActions.UseBiometricAsDefault) }
    }

    fun onHandleDontUseBiometricButtonClicked() {
        viewModelScope.launch { screenActions.send(SshIdUseBiometricScreenActions.DontUseBiometric) }
    }

    private fun thisDevice(): DeviceBiometricData {
        // Only strong biometrics count. Weak-only biometrics, nothing enrolled or no sensor each
        // give a result other than BIOMETRIC_SUCCESS, and the device then shows as unavailable.
        val canAuthenticate = BiometricManager.from(TermiusApplication.getAppContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // A null Build.MODEL gives an empty device name instead of failing.
        return DeviceBiometricData(
            deviceName = Build.MODEL ?: "",
            deviceType = UserDeviceType.MOBILE,
            isBiometricAvailable = canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS,
        )
    }
}
