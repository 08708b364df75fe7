/*
 * Routes each VaultsEvent from the vaults filter: Start and Selected hide the popup, vault changes
 * are followed by analytics, create and business events track a new-vault event then send a Unit
 * signal, and Closed and Ignored do nothing.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.utils.analytics.Avo
import vaults.PromoAction
import vaults.VaultsEvent

internal suspend fun HomeScreenViewModel.handleVaultsEvent(event: VaultsEvent) {
    when (event) {
        VaultsEvent.Start -> {
            updateVaultsPopupVisibility(false)
            vaultsInteractor.selectVault(Long.MIN_VALUE)
            sendAnalyticsAboutSelectedVaults()
        }
        VaultsEvent.Closed -> {
            // Do nothing
        }
        VaultsEvent.Ignored -> {
            // Do nothing
        }
        VaultsEvent.CreateNewVault -> {
            avoAnalytics.trackNewVault(Avo.NewVaultSource.VAULTS_FILTER)
            _openCreateNewVaultWebPage.send(Unit)
        }
        VaultsEvent.BusinessVaults -> {
            // Business vaults reuse the VAULTS_FILTER new-vault tracking before their promo signal
            // is sent.
            avoAnalytics.trackNewVault(Avo.NewVaultSource.VAULTS_FILTER)
            _showBusinessVaultsPromoFlow.send(Unit)
        }
        is VaultsEvent.Selected -> {
            updateVaultsPopupVisibility(false)

            // SharedVault and ExistingVault change the selected vault and report analytics; the
            // two promo actions only post their signal and leave the current vault selected.
            when (event.promo) {
                PromoAction.SyncPersonal -> {
                    _showSyncPersonalPromo.send(Unit)
                }
                PromoAction.InviteTeamMember -> {
                    _showInviteTeamMember.send(Unit)
                }
                PromoAction.SharedVault,
                PromoAction.ExistingVault -> {
                    vaultsInteractor.selectVault(event.vaultId)
                    sendAnalyticsAboutSelectedVaults()
                }
            }
        }
    }
}
