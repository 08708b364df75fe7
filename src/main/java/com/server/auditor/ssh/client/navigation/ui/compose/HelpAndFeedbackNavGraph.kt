package com.server.auditor.ssh.client.navigation.ui.compose

import kotlinx.serialization.Serializable

/** Destinations of the help and feedback dialog's navigation graph (HelpAndFeedbackScreen). */
@Serializable
sealed interface HelpAndFeedbackNavGraph {

    @Serializable
    data object HelpAndFeedbackStartRoute : HelpAndFeedbackNavGraph

    /** The feature-request web page; address is the page the web view loads. */
    @Serializable
    data class RequestFeatureRoute(val address: String) : HelpAndFeedbackNavGraph

    @Serializable
    data object LicenseRoute : HelpAndFeedbackNavGraph
}
