/*
 * Wraps a LoginErrorType so it can cross a Parcel. writeToParcel writes the variant's simple class
 * name and then its single payload, if it has one; CREATOR reads the name back and rebuilds the
 * matching variant. The two sides must stay in step: each variant with a payload must be written
 * in the when of writeToParcel and read with the matching Parcel call under the same name in
 * createFromParcel. Equality and hashing go through the wrapped error.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.os.Parcel
import android.os.Parcelable
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.MinimalVersionErrorModel

/**
 * A sign-in error handed back from one login screen to the one before it (through the back stack's
 * saved state), so it is Parcelable: the type's name, then its one value if it has one.
 */
class LoginErrorContainer(val typedError: LoginErrorType) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val error = typedError
        // The simple class name is the tag that createFromParcel matches, so renaming a
        // LoginErrorType variant changes the tag written here and stops it being read back as that
        // variant.
        dest.writeString(error.javaClass.simpleName)
        // Object variants write only the tag. Example: AuthIsBlocked(30) writes "AuthIsBlocked"
        // and then a boxed 30 through writeValue, which can also carry null.
        when (error) {
            is LoginErrorType.LoginMinimalVersionError -> dest.writeStringList(error.error.error)
            is LoginErrorType.AuthIsBlocked -> dest.writeValue(error.seconds)
            is LoginErrorType.LoginError -> dest.writeString(error.message)
            is LoginErrorType.SignInInvalidCredentials -> dest.writeString(error.message)
            is LoginErrorType.AppIsOutDated -> dest.writeString(error.message)
            is LoginErrorType.UserScheduledToDelete -> dest.writeString(error.message)
            is LoginErrorType.KeyGenerationFail -> dest.writeString(error.message)
            else -> Unit
        }
    }

    /**
     * Equal when the wrapped errors are equal: payloads are compared for the data-class variants,
     * identity for the objects.
     */
    override fun equals(other: Any?): Boolean = other is LoginErrorContainer && other.typedError == typedError

    override fun hashCode(): Int = typedError.hashCode()

    override fun toString(): String = "LoginErrorContainer(typedError=$typedError)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginErrorContainer> = object : Parcelable.Creator<LoginErrorContainer> {
            override fun createFromParcel(source: Parcel): LoginErrorContainer {
                // A null or unknown tag falls through to SignInUnexpectedError, so a variant that
                // is not listed here is never restored as itself.
                val type: LoginErrorType = when (source.readString()) {
                    "LoginFailed" -> LoginErrorType.LoginFailed
                    "NetworkError" -> LoginErrorType.NetworkError
                    "LoginMinimalVersionError" -> LoginErrorType.LoginMinimalVersionError(
                        MinimalVersionErrorModel(source.createStringArrayList())
                    )
                    "AuthIsBlocked" -> LoginErrorType.AuthIsBlocked(source.readValue(Int::class.java.classLoader) as Int?)
                    "TeamSSORequired" -> LoginErrorType.TeamSSORequired
                    "ClientNotAgreeServerPublicData" -> LoginErrorType.ClientNotAgreeServerPublicData
                    "CannotInitializeClientSession" -> LoginErrorType.CannotInitializeClientSession
                    "LoginError" -> LoginErrorType.LoginError(source.readString().orEmpty())
                    "SignInInvalidCredentials" -> LoginErrorType.SignInInvalidCredentials(source.readString().orEmpty())
                    "AppIsOutDated" -> LoginErrorType.AppIsOutDated(source.readString().orEmpty())
                    "UserScheduledToDelete" -> LoginErrorType.UserScheduledToDelete(source.readString().orEmpty())
                    "KeyGenerationFail" -> LoginErrorType.KeyGenerationFail(source.readString().orEmpty())
                    else -> LoginErrorType.SignInUnexpectedError
                }
                return LoginErrorContainer(type)
            }

            override fun newArray(size: Int): Array<LoginErrorContainer?> = arrayOfNulls(size)
        }
    }
}
