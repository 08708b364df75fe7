/*
 * Sends commands to an AuthView, each launched in presenterScope so it runs only while the
 * presenter lives; the interactor is fetched once at construction and is read only by the update
 * check.
 */
package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.contracts.AuthView
import com.server.auditor.ssh.client.interactors.UpdateInfoInteractor
import locator.ServiceLocator
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class UpdateInfoPresenter : MvpPresenter<AuthView>() {
    private val interactor: UpdateInfoInteractor = ServiceLocator.INSTANCE.getContextInteractor()
    override fun onFirstViewAttach() {
        presenterScope.launch { viewState.showLoginForm() }
    }

    fun onResult(requestCode: Int) {
        presenterScope.launch {
            // Any other request code leaves the view unchanged.
            if (requestCode == 1001) {
                viewState.clearFields()
            }
        }
    }

    fun checkUpdateAvailability() {
        presenterScope.launch {
            // Each check ends in exactly one of the two view states.
            if(interactor.isUpdateAvailable()) viewState.showConnecting() else viewState.hideConnecting()
        }
    }

    fun showNoUpdateMessage() {
        presenterScope.launch { viewState.openKeyboard() }
    }
}
