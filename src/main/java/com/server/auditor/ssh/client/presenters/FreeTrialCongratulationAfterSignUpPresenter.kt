/*
 * Drives a screen through the PinCodeView contract. On the first view attach it sets the attempt
 * count and then hides, shows and denies prompts in a fixed order. The continue handler reports a
 * sent code from a presenterScope coroutine.
 */
package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.contracts.PinCodeView
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class FreeTrialCongratulationAfterSignUpPresenter : MvpPresenter<PinCodeView>() {

    companion object {}

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setAttempts(14)

        viewState.hidePrompt()
        viewState.showPinPrompt()
        viewState.showAccessDenied()
    }

    fun onStartClick() {
    }

    fun onContinueClick() {
        presenterScope.launch {
            viewState.showCodeSent()
        }

    }
}
