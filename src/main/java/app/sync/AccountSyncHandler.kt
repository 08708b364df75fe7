/*
 * Copies server account and team responses into shared preferences and storage setters, with each
 * update running on the injected IO dispatcher. Each method opens one preferences editor and
 * stages its puts and removes inside an apply block, then commits them with a single apply().
 * Fields that are present are written, and absent ones remove their keys, so old values do not
 * linger. updateTeam also keeps the pending-action interactor and the analytics team id in step
 * with the team.
 */
package app.sync

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.synchronization.api.models.user.AccountResponse
import com.server.auditor.ssh.client.synchronization.api.models.user.CreateATeamResponse
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import team.TeamPendingActionInteractor

class AccountSyncHandler(
    private val ioDispatcher: CoroutineDispatcher,
    private val termiusStorage: TermiusStorage,
    private val avoAnalytics: AvoAnalytics,
    private val teamPendingActionInteractor: TeamPendingActionInteractor,
) {

    /**
     * A null authorizedFeatures removes both feature keys. When it is present, a null flag leaves
     * its stored value unchanged. For example, showCreateTeamPromotions=null and
     * isEligibleForTrialExtend=false writes only the trial key.
     */
    suspend fun updateAuthorizedFeatures(accountResponse: AccountResponse) =
        withContext(ioDispatcher) {
            val updater = termiusStorage.sharedPreferences.edit().apply {
                val authorizedFeatures = accountResponse.authorizedFeatures
                if (authorizedFeatures != null) {
                    authorizedFeatures.showCreateTeamPromotions?.let {
                        putBoolean("authorized_feature_show_create_team_promo", it)
                    }

                    authorizedFeatures.isEligibleForTrialExtend?.let {
                        putBoolean("is_eligible_for_trial_extend", it)
                    }
                } else {
                    remove("authorized_feature_show_create_team_promo")
                    remove("is_eligible_for_trial_extend")
                }

                // putString returns the editor, which is non-null, so the run branch is reached
                // only when expiredScreenType is null, and it clears the key.
                accountResponse.expiredScreenType?.let { putString("expired_screen_type", it) }
                    ?: run { remove("expired_screen_type") }
            }

            // Staged puts and removes take effect only here. Editor.apply() updates the in-memory
            // preferences at once and writes to disk asynchronously.
            updater.apply()
        }

    suspend fun updateTeam(teamResponse: CreateATeamResponse) = withContext(ioDispatcher) {
        val updater = termiusStorage.sharedPreferences.edit().apply {
            // A null team falls to the run branch, which also clears the description and role; the
            // present branch never sets those two.
            teamResponse.team?.run {
                // Kotlin's default for toByteArray() is UTF-8, so all four values are stored as
                // UTF-8 bytes, and a null optional field passes null.
                termiusStorage.setTeamOwner(owner.toByteArray(Charsets.UTF_8))
                    .setOwnerFullName(ownerFullName?.toByteArray())
                    .setOwnerLatestActivity(ownerLatestActivity?.toByteArray())
                    .setTeamName(name.toByteArray(Charsets.UTF_8))
                putBoolean("key_is_team_owner", isOwner)
                // A team account works with vaults (its shared vaults beside the personal one).
                putBoolean("key_vaults_enabled", true)
                // The interactor and analytics are updated while the editor is still open, so this
                // happens before updater.apply() commits the owner and vaults keys.
                teamPendingActionInteractor.updatePendingAction(pendingAction)
                avoAnalytics.setTeamId(id)
            } ?: run {
                termiusStorage.setTeamName(null)
                    .setTeamOwner(null)
                    .setOwnerFullName(null)
                    .setOwnerLatestActivity(null)
                    .setTeamDescription(null)
                    .setTeamRole(null)
                remove("key_is_team_owner")
                remove("key_vaults_enabled")
                teamPendingActionInteractor.updatePendingAction(null)
                avoAnalytics.clearTeamId()
            }
        }

        updater.apply()
    }

    /**
     * The plan type goes through its own storage setter right away, outside the batched editor.
     */
    suspend fun updateAccount(accountResponse: AccountResponse) = withContext(ioDispatcher) {
        termiusStorage.setPlanType(accountResponse.planType)

        val updater = termiusStorage.sharedPreferences.edit().apply {
            putString("KEY_ACCOUNT_FULL_NAME", accountResponse.fullName)
                .putString("key_account_now", accountResponse.now)
                .putString("key_account_user_type", accountResponse.userType)

                .run {
                    // The same let/run pattern keeps both period bounds paired: both are written,
                    // or both are removed.
                    accountResponse.currentPeriod?.let {
                        putString("key_user_account_period_from", it.from)
                            .putString("key_user_account_period_until", it.until)
                    } ?: run {
                        remove("key_user_account_period_from")
                        remove("key_user_account_period_until")
                    }
                }
        }

        updater.apply()
    }

    suspend fun updateTeamAvailability(isTeamAvailable: Boolean): Unit = withContext(ioDispatcher) {
        termiusStorage.setTeamAvailable(isTeamAvailable)
    }
}
