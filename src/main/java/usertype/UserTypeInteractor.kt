package usertype

import app.lorrerex.VaultsRepository
import app.util.DateTimeUtils
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.KeyValueInteractor
import com.server.auditor.ssh.client.interactors.TeamMembersCache
import com.server.auditor.ssh.client.models.SubscriptionPeriod
import com.server.auditor.ssh.client.models.UserType
import prefs.PreferencesStore

/**
 * The user's kind of account, from the plan type the account sync stores and the team role (a
 * trial with its time left). An unknown plan name is Undefined; no plan stored means Starter.
 */
class UserTypeInteractor(
    private val termiusStorage: TermiusStorage,
    private val preferencesStore: PreferencesStore,
    private val vaultsRepository: VaultsRepository,
    private val keyValueInteractor: KeyValueInteractor,
    private val teamMembersCache: TeamMembersCache,
) {

    fun getUserType(): UserType = userTypeOf(termiusStorage.getPlanType(), termiusStorage.isTeamAdmin(), trialLeft())

    /** What is left of the current period: its end less the server's time, both as the last account sync stored them. */
    private fun trialLeft(): SubscriptionPeriod? {
        val until = DateTimeUtils.parseDate(termiusStorage.sharedPreferences.getString("key_user_account_period_until", null))
        val now = DateTimeUtils.parseDate(termiusStorage.sharedPreferences.getString("key_account_now", null))
        return if (until == null || now == null) null else SubscriptionPeriod(until.time - now.time)
    }

    companion object {
        /** The kind of account a plan name stands for; the one rule for what a plan is (see AppStorage.hasPremiumFeatures). */
        @JvmStatic
        @JvmOverloads
        fun userTypeOf(planType: String?, isOwner: Boolean, trialLeft: SubscriptionPeriod? = null): UserType {
            val plan = planType
                ?.lowercase()
                ?.filter { it.isLetter() }
                .orEmpty()
            return when (plan) {
                "", "free", "starter" -> UserType.Starter
                "pro", "premium" -> UserType.Pro
                "protrial", "trial" -> UserType.ProTrial(trialLeft)
                "githubstudent", "student" -> UserType.GitHubStudent
                "githubteacher", "teacher" -> UserType.GitHubTeacher
                "team" -> if (isOwner) UserType.TeamOwner else UserType.TeamMember
                "teamtrial", "businesstrial" ->
                    if (isOwner) UserType.BusinessTrialOwner(trialLeft) else UserType.BusinessTeamMember
                "business" -> if (isOwner) UserType.BusinessTeamOwner else UserType.BusinessTeamMember
                "enterprise" -> UserType.Enterprise
                else -> UserType.Undefined
            }
        }
    }
}
