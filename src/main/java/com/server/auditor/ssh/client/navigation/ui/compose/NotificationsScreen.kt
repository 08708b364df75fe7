package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.compose.AndroidFragment
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.NotificationsFragment

/**
 * The in-app notifications, full screen over the app while [show] is true: a top bar with the title
 * and a dismiss icon over [NotificationsFragment]. Back, the dismiss icon and a tap outside call
 * [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsDialog(show: Boolean, onDismiss: () -> Unit) {
    if (!show) return
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.notifications_label)) },
                    navigationIcon = {
                        IconButton(onClick = onDismiss) {
                            Icon(Icons.Default.Close, contentDescription = "Dismiss notifications")
                        }
                    },
                )
            },
        ) { innerPaddings ->
            Box(Modifier.padding(innerPaddings)) {
                AndroidFragment<NotificationsFragment>(Modifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp, bottom = 15.dp))
            }
        }
    }
}
