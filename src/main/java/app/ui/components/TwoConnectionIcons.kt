/*
 * Draws two connection-style badges overlapping in one 35 by 25 dp box. An overload runs the same
 * composable from a composer the caller supplies in wrapped form.
 */
@file:JvmName("TwoConnectionIcons")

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

/** The Connections nav icon for two open connections; the first is drawn on top. */
@Composable
fun TwoConnectionIcons(first: ConnectionStyle, second: ConnectionStyle) {
    Box(Modifier.size(35.dp, 25.dp)) {
        // The second badge is emitted first, so the first badge, emitted later, draws over it. Two
        // 20 dp badges in 35 dp of width overlap by 5 dp.
        Box(Modifier.size(20.dp).align(Alignment.CenterEnd)) { ConnectionStyleContent(second) }
        Box(Modifier.size(20.dp).align(Alignment.CenterStart)) { ConnectionStyleContent(first) }
    }
}

/** [TwoConnectionIcons] for callers that hold the composer themselves. */
fun TwoConnectionIcons(first: ConnectionStyle, second: ConnectionStyle, composer: r_2, changed: Int) {
    // Invoked as in the single-icon overload: the changed argument is not used, and 1 is passed to
    // the cast lambda.
    val body: @Composable () -> Unit = { TwoConnectionIcons(first, second) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
