/*
 * Carries the onboarding screen's entity identifiers and analytics funnel id through a Bundle.
 * toBundle writes them as a parcelable array and a string; fromBundle checks that both keys exist,
 * then rebuilds a typed array.
 */
package com.server.auditor.ssh.client.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.models.TypedEntityIdentifier

/** The navigation arguments of SetupTeamVaultOnboardingScreen. */
data class SetupTeamVaultOnboardingScreenArgs(
    val typedEntityToShareIdentifiers: Array<TypedEntityIdentifier>,
    val analyticsFunnelId: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelableArray("typedEntityToShareIdentifiers", typedEntityToShareIdentifiers)
        putString("analyticsFunnelId", analyticsFunnelId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupTeamVaultOnboardingScreenArgs {
            bundle.classLoader = SetupTeamVaultOnboardingScreenArgs::class.java.classLoader
            // Both keys must exist. A missing one makes require throw IllegalArgumentException
            // before any null check below runs.
            require(bundle.containsKey("typedEntityToShareIdentifiers")) {
                "Required argument \"typedEntityToShareIdentifiers\" is missing and does not have an android:defaultValue"
            }
            require(bundle.containsKey("analyticsFunnelId")) {
                "Required argument \"analyticsFunnelId\" is missing and does not have an android:defaultValue"
            }
            // getParcelableArray returns an Array<Parcelable>, not the typed array, so each
            // element is cast into a new Array<TypedEntityIdentifier>. An element of another type
            // throws ClassCastException, and an empty stored array gives an empty result.
            @Suppress("DEPRECATION")
            val parcelables = bundle.getParcelableArray("typedEntityToShareIdentifiers")
                ?: throw IllegalArgumentException("Argument \"typedEntityToShareIdentifiers\" is marked as non-null but was passed a null value.")
            val identifiers = Array(parcelables.size) { parcelables[it] as TypedEntityIdentifier }
            val funnelId = bundle.getString("analyticsFunnelId")
                ?: throw IllegalArgumentException("Argument \"analyticsFunnelId\" is marked as non-null but was passed a null value.")
            return SetupTeamVaultOnboardingScreenArgs(identifiers, funnelId)
        }
    }
}
