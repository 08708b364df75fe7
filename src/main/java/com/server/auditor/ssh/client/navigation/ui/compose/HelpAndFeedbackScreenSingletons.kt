/*
 * Keeps the fixed composable pieces of the help and feedback pages as lambdas created once, and
 * hands each one out through a getter typed as Any. A caller must cast a result back to the
 * composable type it expects before it can invoke it. The three back-icon getters all return the
 * same lambda, so every page shares one instance.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R

/** The fixed pieces of the help and feedback dialog's pages: top bar titles, back icons, licence text. */
object HelpAndFeedbackScreenSingletons {

    private val helpAndFeedbackTitle: @Composable () -> Unit = { Text("Help and feedback") }
    private val licenseTitle: @Composable () -> Unit = { Text("Open-source licences") }
    private val productBoardTitle: @Composable () -> Unit = { Text("Request a feature") }
    /**
     * stringResource is a composable call, so the content description is resolved each time the
     * icon is composed, not when this object is created.
     */
    private val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
    }
    /**
     * The Scaffold's inner padding comes before verticalScroll, so the scrolling area sits between
     * the bars. The 16.dp padding comes after it, so it belongs to the scrolled content.
     */
    private val licenseContent: @Composable (PaddingValues) -> Unit = { paddings ->
        Text(
            "This app uses open-source software: AndroidX and Jetpack Compose, Kotlin and kotlinx, " +
                "Moxy, Lottie, OkHttp, Retrofit, Gson, Timber, Sentry and Apache MINA SSHD, each under its own licence " +
                "(Apache License 2.0 unless stated otherwise).",
            Modifier.fillMaxSize().padding(paddings).verticalScroll(rememberScrollState()).padding(16.dp)
        )
    }

    fun helpAndFeedbackTitle(): Any = helpAndFeedbackTitle

    fun licenseTitle(): Any = licenseTitle

    fun productBoardTitle(): Any = productBoardTitle

    fun helpAndFeedbackBackIcon(): Any = backIcon

    /**
     * The same backIcon lambda as the other two back-icon getters.
     */
    fun licenseBackIcon(): Any = backIcon

    fun productBoardBackIcon(): Any = backIcon

    fun licenseContent(): Any = licenseContent
}
