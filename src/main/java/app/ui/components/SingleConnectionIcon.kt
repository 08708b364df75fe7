/*
 * Draws one connection-style badge in a fixed 20 dp box. A second overload runs the same
 * composable from a composer the caller supplies in wrapped form.
 */
@file:JvmName("SingleConnectionIcon")

package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle
import connection.ConnectionStyleContent

/** The Connections nav icon for one open connection. */
@Composable
fun SingleConnectionIcon(connectionStyle: ConnectionStyle) {
    Box(Modifier.size(20.dp)) { ConnectionStyleContent(connectionStyle) }
}

/** [SingleConnectionIcon] for callers that hold the composer themselves. */
fun SingleConnectionIcon(connectionStyle: ConnectionStyle, composer: r_2, changed: Int) {
    // The composable is held in a lambda so it can be invoked directly with the unwrapped
    // Composer. The changed argument is not used; 1 is passed instead.
    val body: @Composable () -> Unit = { SingleConnectionIcon(connectionStyle) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
