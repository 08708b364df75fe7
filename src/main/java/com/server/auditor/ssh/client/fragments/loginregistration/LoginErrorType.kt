package com.server.auditor.ssh.client.fragments.loginregistration

import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.MinimalVersionErrorModel

/** Why a sign-in step failed; the login screens show one message per type. */
sealed class LoginErrorType {
    object LoginFailed : LoginErrorType()

    object NetworkError : LoginErrorType()

    data class LoginMinimalVersionError(val error: MinimalVersionErrorModel) : LoginErrorType()

    /** Sign-in is throttled; [seconds] until the next try, when the server says. */
    data class AuthIsBlocked(val seconds: Int?) : LoginErrorType()

    object TeamSSORequired : LoginErrorType()

    object ClientNotAgreeServerPublicData : LoginErrorType()

    object CannotInitializeClientSession : LoginErrorType()

    data class LoginError(val message: String) : LoginErrorType()

    data class SignInInvalidCredentials(val message: String) : LoginErrorType()

    object SignInUnexpectedError : LoginErrorType()

    data class AppIsOutDated(val message: String) : LoginErrorType()

    data class UserScheduledToDelete(val message: String) : LoginErrorType()

    data class KeyGenerationFail(val message: String) : LoginErrorType()
}
