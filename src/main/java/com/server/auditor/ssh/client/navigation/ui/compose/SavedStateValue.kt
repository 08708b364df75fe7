package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry

/** The value that a screen further up the stack left under [key] in this entry's saved state; null until one does. */
@Composable
fun <T> NavBackStackEntry.savedStateValue(key: String): T? {
    val value by savedStateHandle.getStateFlow<T?>(key, null).collectAsState()
    return value
}
