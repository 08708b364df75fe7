package com.server.auditor.ssh.client.navigation.ui.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.server.auditor.ssh.client.R
import kotlinx.coroutines.flow.Flow

/**
 * Starts each intent that opens a downloaded file in another app; when no app can open it, the
 * error message goes to [onError].
 */
@Composable
fun HandleOpenDownloadedItemIntent(intents: Flow<Intent>, onError: (String) -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(intents) {
        intents.collect { intent ->
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                onError(context.getString(R.string.open_downloaded_file_error))
            }
        }
    }
}

/** [HandleOpenDownloadedItemIntent] for callers that hold the composer themselves. */
@JvmName("HandleOpenDownloadedItemIntentWithComposer")
fun HandleOpenDownloadedItemIntent(intents: Flow<Intent>, onError: (String) -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { HandleOpenDownloadedItemIntent(intents, onError) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
