package com.server.auditor.ssh.client.ui.sshid.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdStateInteractor
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdSetupFlowViewModel
import com.server.auditor.ssh.client.utils.analytics.Avo.SetupSSHidSource
import kotlinx.coroutines.launch
import ui.sshid.navigation.MelsaLiaSetupNavigationRoot

/**
 * Hosts the SSH ID setup flow: reads where the setup stands on this device, then shows the flow
 * from the matching screen. The flow's view model is scoped to this activity; closing the flow
 * finishes it.
 */
class SshIdNavigationActivity : ComponentActivity() {
    private val setupFlowViewModel: SshIdSetupFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The starter names where the setup was opened from; without it there is no flow to show.
        @Suppress("DEPRECATION")
        val source = intent.getSerializableExtra(EXTRA_SETUP_SOURCE) as? SetupSSHidSource ?: run {
            finish()
            return
        }
        val isSecondDevice = intent.getBooleanExtra(EXTRA_IS_SECOND_DEVICE, false)
        lifecycleScope.launch {
            val state = SshIdStateInteractor().getState()
            setContent {
                MelsaLiaSetupNavigationRoot(
                    melsaLiaState = state,
                    setupSource = source,
                    isSecondDevice = isSecondDevice,
                    onCloseAction = { finish() },
                )
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupFlowViewModel.closeFlow.collect { finish() }
            }
        }
    }

    companion object {
        const val EXTRA_SETUP_SOURCE = "setup_source"
        const val EXTRA_IS_SECOND_DEVICE = "is_second_device"
    }
}
