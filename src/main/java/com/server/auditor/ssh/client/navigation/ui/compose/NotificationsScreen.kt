package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.runtime.minifiedContent
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The in-app notifications, full screen over the app while [show] is true: a top bar with the title
 * and a dismiss icon over the notifications list (NotificationsSingletons' pieces). Back, the
 * dismiss icon and a tap outside call [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsDialog(show: Boolean, onDismiss: () -> Unit) {
    if (!show) return
    val pieces = NotificationsSingletons.INSTANCE
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = minifiedContent(pieces.titleLambda),
                    navigationIcon = { IconButton(onClick = onDismiss, content = minifiedContent(pieces.dismissIconLambda)) },
                )
            },
        ) { innerPaddings ->
            pieces.contentLambda.invoke(z.e2_2.of(innerPaddings), currentMinifiedComposer(), 0)
        }
    }
}
