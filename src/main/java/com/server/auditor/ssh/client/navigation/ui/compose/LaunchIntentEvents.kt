package com.server.auditor.ssh.client.navigation.ui.compose

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.events.ObserveAsEvents
import kotlinx.coroutines.flow.Flow

/** Starts each intent of [intents] from the screen's context; a start that fails goes to [onError]. */
@Composable
fun LaunchIntentEvents(intents: Flow<Intent>, onError: (Exception) -> Unit) {
    val context = LocalContext.current
    ObserveAsEvents(intents) { intent ->
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            onError(e)
        }
    }
}
