package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.r_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.d0_2

/**
 * Reads and removes the value a screen further up the back stack left for this entry under key;
 * once per entry (see NavBackStackEntryExtensionsKt.consumeSavedState).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> NavBackStackEntry.consumeSavedState(key: String): T? =
    NavBackStackEntryExtensionsKt.consumeSavedState(d0_2.of(this), key, r_2.of(currentComposer), 0) as T?

/** The value a screen further up the back stack left for this entry under key, following later changes; null until one arrives. */
@Composable
fun <T> NavBackStackEntry.collectNavigationResult(key: String): T? {
    val value by savedStateHandle.getStateFlow<T?>(key, null).collectAsState()
    return value
}
