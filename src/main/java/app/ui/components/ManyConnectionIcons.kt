/*
 * Draws two connection styles and an open-connection count in a 45 by 25 dp box. The overload that
 * takes a composer wraps the composable form in a lambda and invokes it with r_2.unwrap(composer).
 */
@file:JvmName("ManyConnectionIcons")

package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle
import connection.ConnectionStyleContent

/** The Connections nav icon for more than three open connections: the first two and the count. */
@Composable
fun ManyConnectionIcons(first: ConnectionStyle, second: ConnectionStyle, count: Int) {
    Box(Modifier.size(45.dp, 25.dp)) {
        // second is placed before first, so first draws on top: second spans 12.5 to 32.5 dp and
        // first spans 0 to 20 dp, overlapping by 7.5 dp.
        Box(Modifier.size(20.dp).align(Alignment.Center)) { ConnectionStyleContent(second) }
        Box(Modifier.size(20.dp).align(Alignment.CenterStart)) { ConnectionStyleContent(first) }
        Text(count.toString(), Modifier.align(Alignment.CenterEnd), fontSize = 10.sp)
    }
}

/** [ManyConnectionIcons] for callers that hold the composer themselves. */
fun ManyConnectionIcons(first: ConnectionStyle, second: ConnectionStyle, count: Int, composer: r_2, changed: Int) {
    val body: @Composable () -> Unit = { ManyConnectionIcons(first, second, count) }
    // The cast relies on a composable lambda being a (Composer, Int) -> Unit function; the
    // caller's changed value is not forwarded, and 1 is passed instead.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
