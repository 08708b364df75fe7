package com.server.auditor.ssh.client.ui.enterprise.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ww.f_2

/**
 * View model of the continue-on-desktop screen: the screen stays open while the introduction is
 * Idle; going back or dismissing the pop-up cancels the introduction, which closes the screen.
 */
class EnterpriseContinueOnDesktopViewModel : ViewModel() {

    private val enterpriseIntroductionStatus = Channel<EnterpriseIntroductionEvent.Status>(Channel.BUFFERED)

    /** Each status is delivered once, to the screen that collects it. */
    val enterpriseIntroductionStatusFlow: f_2<EnterpriseIntroductionEvent.Status> =
        f_2.of(enterpriseIntroductionStatus.receiveAsFlow())

    fun onBackPressed() {
        cancelIntroduction()
    }

    fun onDismissPopUpRequested() {
        cancelIntroduction()
    }

    private fun cancelIntroduction() {
        viewModelScope.launch {
            enterpriseIntroductionStatus.send(EnterpriseIntroductionEvent.Status.Cancelled)
        }
    }
}
