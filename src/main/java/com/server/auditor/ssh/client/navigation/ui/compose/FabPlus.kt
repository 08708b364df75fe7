package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The floating action buttons of the list screens; their icons are FabPlusSingletons'.

/** Adds an entity (host, group, snippet, rule, key ...) to the list. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddEntityFloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        content = u1.m_2.real2(FabPlusSingletons.INSTANCE.fabPlusAddLambda) as @Composable () -> Unit,
    )
}

/** Runs the selected snippet. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RunSnippetFloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        content = u1.m_2.real2(FabPlusSingletons.INSTANCE.sendActionLambda) as @Composable () -> Unit,
    )
}

/** Connects to the selected hosts. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConnectFab(onClick: () -> Unit, modifier: Modifier = Modifier) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        content = u1.m_2.real2(FabPlusSingletons.INSTANCE.connectActionLambda) as @Composable () -> Unit,
    )
}
