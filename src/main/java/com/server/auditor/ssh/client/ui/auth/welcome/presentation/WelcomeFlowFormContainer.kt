@file:JvmName("WelcomeFlowFormContainerKt")

package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The column every welcome-flow form is laid out in: a fixed-width column in the middle of a
 * tablet, the full width (less the margins) on a phone. With [fillHeight] the column takes the
 * whole height and its content arranges itself; otherwise it scrolls. Without the logo
 * ([hideLogo]) the form is centred vertically, else it starts at the top.
 */
@Composable
fun BoxScope.WelcomeFlowFormContainer(
    isTablet: Boolean,
    hideLogo: Boolean = false,
    fillHeight: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    val widthModifier = if (isTablet) Modifier.width(480.dp) else Modifier.fillMaxWidth()
    val heightModifier = if (fillHeight) Modifier.fillMaxHeight() else Modifier.verticalScroll(rememberScrollState())
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .then(widthModifier)
            .then(heightModifier)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = if (hideLogo) Arrangement.Center else Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
