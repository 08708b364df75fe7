package com.server.auditor.ssh.client.models

/** The kind of account the user has, by plan and role; trials carry the time they have left. */
sealed class UserType {
    data object Starter : UserType()
    data class ProTrial(val subscriptionPeriod: SubscriptionPeriod?) : UserType()
    data object Pro : UserType()
    data class TrialWithPro(val trialUserType: BusinessTrialOwner) : UserType()
    data object GitHubStudent : UserType()
    data object GitHubTeacher : UserType()
    data object TeamOwner : UserType()
    data object TeamMember : UserType()
    data class BusinessTrialOwner(val subscriptionPeriod: SubscriptionPeriod?) : UserType()
    data object BusinessTeamOwner : UserType()
    data object BusinessTeamMember : UserType()
    data object Enterprise : UserType()
    data object Undefined : UserType()
}
