/*
 * Drives a connection-progress view by hand: each public method launches a presenterScope
 * coroutine that sends one viewState command, so callers choose which steps appear and in what
 * order.
 */
package com.server.auditor.ssh.client.debug

import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class ConnectionProgressPrototypePresenter : MvpPresenter<SetupStepsView>() {
    /**
     * Moxy calls this once per presenter, when the first view attaches, so initViews is sent ahead
     * of step commands triggered afterwards.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initViews()
    }

    fun showFirstStep() {
        presenterScope.launch {
            viewState.addFingerprintStep()
        }
    }

    fun showSecondStep() {
        presenterScope.launch {
            viewState.addIdentityStep()
        }
    }

    fun showThirdStep() {
        presenterScope.launch {
            viewState.addInteractiveStep()
        }
    }

    fun showFourthStep() {
        presenterScope.launch {
            viewState.addKeyStep()
        }
    }

    fun showFifthStep() {
        presenterScope.launch {
            viewState.addPasswordStep()
        }
    }

    /**
     * This and the ninth method toggle the progress indicator instead of adding a step.
     */
    fun showSixthStep() {
        presenterScope.launch {
            viewState.hideProgress()
        }
    }

    /**
     * Nothing here prevents sending both markFailed and markSuccess.
     */
    fun showSeventhStep() {
        presenterScope.launch {
            viewState.markFailed()
        }
    }

    fun showEighthStep() {
        presenterScope.launch {
            viewState.markSuccess()
        }
    }

    fun showNinthStep() {
        presenterScope.launch {
            viewState.showProgress()
        }
    }
}
