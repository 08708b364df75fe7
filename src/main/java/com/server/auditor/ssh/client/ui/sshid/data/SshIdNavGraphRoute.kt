/*
 * Defines typed navigation destinations. Each screen of the SSH ID flow is a serializable object,
 * so its route carries no arguments and is matched by type alone.
 */
package com.server.auditor.ssh.client.ui.sshid.data

import kotlinx.serialization.Serializable

/** The screens of the SSH ID setup flow. */
@Serializable
sealed interface SshIdNavGraphRoute {
    /**
     * Navigation encodes each destination through kotlinx.serialization, so every member of the
     * sealed interface carries this annotation.
     */
    @Serializable
    data object DetailsScreenRoute : SshIdNavGraphRoute

    @Serializable
    data object GreetingScreenRoute : SshIdNavGraphRoute

    @Serializable
    data object SetUsernameScreenRoute : SshIdNavGraphRoute

    @Serializable
    data object PasskeysGenerationScreenRoute : SshIdNavGraphRoute

    @Serializable
    data object PasskeysGenerationForSecondDeviceScreenRoute : SshIdNavGraphRoute

    @Serializable
    data object FinishSetupScreenRoute : SshIdNavGraphRoute

    @Serializable
    data object UseBiometricsRoute : SshIdNavGraphRoute

    @Serializable
    data object ReadyScreenRoute : SshIdNavGraphRoute
}

/** The nested graphs of the SSH ID flow's NavHost. */
@Serializable
sealed interface AppNavGraph {
    /**
     * This graph is itself a serializable object, so it can be used as a route just like the
     * screens.
     */
    @Serializable
    data object MelsaLiaNavGraph : AppNavGraph
}
