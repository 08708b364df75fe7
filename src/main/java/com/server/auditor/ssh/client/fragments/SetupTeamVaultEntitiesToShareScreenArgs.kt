/*
 * Moves the screen's three arguments into and out of a Bundle, using keys named after the
 * properties. toBundle writes them and fromBundle reads them back, so both sides must keep the
 * same key strings.
 */
package com.server.auditor.ssh.client.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** The navigation arguments of SetupTeamVaultEntitiesToShareScreen. */
data class SetupTeamVaultEntitiesToShareScreenArgs(
    val invitedColleaguesCount: Int,
    @get:JvmName("getIsSharedCredentials") val isSharedCredentials: Boolean,
    val callerFeature: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("invitedColleaguesCount", invitedColleaguesCount)
        putBoolean("isSharedCredentials", isSharedCredentials)
        putString("callerFeature", callerFeature)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupTeamVaultEntitiesToShareScreenArgs {
            bundle.classLoader = SetupTeamVaultEntitiesToShareScreenArgs::class.java.classLoader
            // Every key must be present, including the Int and Boolean ones, because getInt and
            // getBoolean would otherwise quietly return 0 and false. A missing key makes require
            // throw IllegalArgumentException.
            for (name in listOf("invitedColleaguesCount", "isSharedCredentials", "callerFeature")) {
                require(bundle.containsKey(name)) {
                    "Required argument \"$name\" is missing and does not have an android:defaultValue"
                }
            }
            // A callerFeature key that exists but holds null is rejected as well, because the
            // property is non-null.
            val callerFeature = bundle.getString("callerFeature")
                ?: throw IllegalArgumentException("Argument \"callerFeature\" is marked as non-null but was passed a null value.")
            return SetupTeamVaultEntitiesToShareScreenArgs(
                bundle.getInt("invitedColleaguesCount"),
                bundle.getBoolean("isSharedCredentials"),
                callerFeature,
            )
        }
    }
}
