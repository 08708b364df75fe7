/*
 * Shows a choice between two two-factor providers, TOTP (id 0) and Authy (id 1), on an
 * ItemListView through Moxy. Every method launches in presenterScope, so view commands are tied to
 * the presenter's lifetime. On first attach it reports the screen as shown and puts the view in
 * progress. showProviders then sends the list, and selectProvider reports the chosen id and passes
 * it with the constructor's action to showTimestamp.
 */
package com.server.auditor.ssh.client.presenters.totp

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.ItemListView
import com.server.auditor.ssh.client.models.TwoFactorProvider
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class ChooseTwoFactorProviderPresenter(private val action: String) : MvpPresenter<ItemListView>() {

    private val analytics = AvoAnalytics.getInstance()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            analytics.reportTwoFactorProviderScreenShown()
            viewState.showProgress()
        }
    }

    fun showLoading() {
        presenterScope.launch {
            viewState.showProgress()
        }
    }

    fun selectProvider(id: Long) {
        presenterScope.launch {
            analytics.reportTwoFactorProviderSelected(id)
            // The action string is passed through unchanged; this presenter never reads it.
            viewState.showTimestamp(action, id)
        }
    }

    fun showProviders() {
        presenterScope.launch {
            viewState.showItems(createProviders())
        }
    }

    private fun createProviders(): List<TwoFactorProvider> {
        val providers: ArrayList<TwoFactorProvider> = arrayListOf()
        providers.add(
            TwoFactorProvider(
                id = 0L,
                icon = R.drawable.ic_totp, R.string.two_factor_provider_totp_name,
                description = R.string.two_factor_provider_totp_description
            )
        )
        providers.add(
            TwoFactorProvider(
                id = 1L,
                icon = R.drawable.ic_authy_red, R.string.two_factor_provider_authy_name,
                description = R.string.two_factor_provider_authy_description
            )
        )
        return providers
    }
}
