/*
 * Shows what the hosts list displays when it has nothing to list. The screen offers an address
 * field whose Continue button creates a host from the trimmed text, and a button that looks for
 * devices on the local network. The composable entry point keeps the typed address in saveable
 * state, seeded from a search query when there is one. The second entry point takes an explicit
 * composer and flags, picks the modifier, and runs the composable body through that composer.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import vaults.EmptyScreenState

/**
 * The hosts list with nothing to show (icon and button contents from HostsEmptyScreenComposables): an address field whose Continue button creates a host from
 * the address ([onHostCreateClick]), and a button that looks for devices on the local network. A
 * search state ([lr.EmptyScreenState.Search]) starts the field with its text and may hide the
 * discover button.
 */
@Composable
fun HostsEmptyScreen(
    isDetailPaneOpened: Boolean,
    state: EmptyScreenState,
    onHostCreateClick: (String) -> Unit,
    onDiscoverLocalDevicesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val search = state as? lr.EmptyScreenState.Search
    // The state is keyed on the search query, so a new query resets the field to that query: for
    // example, "web" fills the field with "web", and a later "db" replaces whatever was typed.
    // With no search the field starts empty, and the text outlives configuration changes.
    var address by rememberSaveable(search?.query) { mutableStateOf(search?.query.orEmpty()) }
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        val pieces = HostsEmptyScreenComposables.INSTANCE
        // The icon slides out while the detail pane is open, which leaves the narrower list column
        // for the field and buttons.
        AnimatedVisibility(visible = !isDetailPaneOpened) {
            pieces.iconLambda.invoke(q.j_2.of(this), currentMinifiedComposer(), 0)
        }
        Text(stringResource(R.string.hosts_empty_title), style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = address,
            onValueChange = { address = it },
            singleLine = true,
            placeholder = { Text(stringResource(R.string.hosts_empty_address_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = { onHostCreateClick(address.trim()) }, enabled = address.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
            pieces.continueButtonLambda.invoke(z.q2_2.of(this), currentMinifiedComposer(), 0)
        }
        // The discover button shows when there is no search state, and during a search only when
        // that state asks for actions.
        if (search == null || search.showActions) {
            TextButton(onClick = onDiscoverLocalDevicesClick) {
                pieces.discoverButtonLambda.invoke(z.q2_2.of(this), currentMinifiedComposer(), 0)
            }
        }
    }
}

/** [HostsEmptyScreen] for callers that hold the composer ($default bit 16: modifier left out). */
fun HostsEmptyScreen(
    isDetailPaneOpened: Boolean,
    state: lr.EmptyScreenState,
    onHostCreateClick: fw.l_2,
    onDiscoverLocalDevicesClick: fw.a_2,
    modifier: b2.m_2?,
    composer: r_2,
    changed: Int,
    default: Int,
) {
    // A null modifier also falls back to the plain Modifier; otherwise the caller's value is
    // unwrapped.
    val realModifier = if (default and 16 != 0 || modifier == null) Modifier else b2.m_2.unwrap(modifier)
    // The body adapts the caller's callbacks into plain Kotlin lambdas before calling the
    // composable overload.
    val body: @Composable () -> Unit = {
        HostsEmptyScreen(
            isDetailPaneOpened,
            state,
            { onHostCreateClick.invoke(it) },
            { onDiscoverLocalDevicesClick.invoke() },
            realModifier,
        )
    }
    // The body runs directly on the unwrapped composer; only the constant 1 is passed as its
    // changed flag, and the caller's changed and default values go no further.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
