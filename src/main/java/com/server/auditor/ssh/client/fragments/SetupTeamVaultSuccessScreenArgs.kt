/*
 * Carries the success screen's invited colleagues count and shared section types through a Bundle.
 * toBundle writes an int and a parcelable array; fromBundle requires both keys and rebuilds a
 * typed array.
 */
package com.server.auditor.ssh.client.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType

/** The navigation arguments of SetupTeamVaultSuccessScreen. */
data class SetupTeamVaultSuccessScreenArgs(
    val invitedColleaguesCount: Int,
    val sharedEntities: Array<SetupTeamVaultShareEntitiesSectionType>,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("invitedColleaguesCount", invitedColleaguesCount)
        putParcelableArray("sharedEntities", sharedEntities)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupTeamVaultSuccessScreenArgs {
            bundle.classLoader = SetupTeamVaultSuccessScreenArgs::class.java.classLoader
            // The count's presence is checked because getInt would otherwise return 0 for a
            // missing key.
            require(bundle.containsKey("invitedColleaguesCount")) {
                "Required argument \"invitedColleaguesCount\" is missing and does not have an android:defaultValue"
            }
            require(bundle.containsKey("sharedEntities")) {
                "Required argument \"sharedEntities\" is missing and does not have an android:defaultValue"
            }
            @Suppress("DEPRECATION")
            val parcelables = bundle.getParcelableArray("sharedEntities")
                ?: throw IllegalArgumentException("Argument \"sharedEntities\" is marked as non-null but was passed a null value.")
            // Each parcelable is cast into a same-sized SetupTeamVaultShareEntitiesSectionType
            // array. For example, two stored sections give a two-element array in the same order.
            // A wrong element type throws ClassCastException.
            val sharedEntities = Array(parcelables.size) { parcelables[it] as SetupTeamVaultShareEntitiesSectionType }
            return SetupTeamVaultSuccessScreenArgs(bundle.getInt("invitedColleaguesCount"), sharedEntities)
        }
    }
}
