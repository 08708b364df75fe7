/*
 * Draws one connection's colour square, and offers a second entry that runs the same body from a
 * composer the caller holds.
 */
@file:JvmName("ConnectionStyleContentKt")

package connection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle

/** One open connection in the Connections nav icon: a square in its terminal scheme's colour. */
@Composable
fun ConnectionStyleContent(connectionStyle: ConnectionStyle) {
    // The clip comes before the background, so the colour fills only the 5dp rounded shape within
    // the space the parent gives.
    Box(
        Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(5.dp))
            .background(connectionStyle.selectedBackgroundColor)
    )
}

/** [ConnectionStyleContent] for callers that hold the composer themselves. */
fun ConnectionStyleContent(connectionStyle: ConnectionStyle, composer: r_2, changed: Int) {
    // A composable lambda can be called as a function of the composer and a changed int; the cast
    // below exposes that form, so it can run outside a composable.
    val body: @Composable () -> Unit = { ConnectionStyleContent(connectionStyle) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
