/*
 * A closed set of eleven cases, so a when over it can be exhaustive without an else branch. Only
 * ExpiredProPaidAndTrialTeamOwner carries data, its hasMembers flag. The data objects compare
 * equal and print by their names.
 */
package com.server.auditor.ssh.client.models

/** Which expired-subscription screen the user is shown, by the plan that ran out. */
sealed class ExpiredSubscriptionScreenType {
    data object ExpiredProTrial : ExpiredSubscriptionScreenType()
    data object ExpiredProPaid : ExpiredSubscriptionScreenType()
    data object ExpiredTrialTeamOwner : ExpiredSubscriptionScreenType()
    data class ExpiredProPaidAndTrialTeamOwner(val hasMembers: Boolean) : ExpiredSubscriptionScreenType()
    data object ExpiredGitHubStudent : ExpiredSubscriptionScreenType()
    data object ExpiredGitHubTeacher : ExpiredSubscriptionScreenType()
    data object ExpiredTeamMember : ExpiredSubscriptionScreenType()
    data object ExpiredTeamOwner : ExpiredSubscriptionScreenType()
    data object TeamTrialOwnerAwaitingDowngrade : ExpiredSubscriptionScreenType()
    data object ExpiredEnterprise : ExpiredSubscriptionScreenType()
    data object UndefinedType : ExpiredSubscriptionScreenType()
}
