package icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.server.auditor.ssh.client.R

/**
 * The icon a host shows for its operating system or connection kind: placeholder art (one solid
 * shape), the colour it is tinted with and the colour of the box behind it.
 */
sealed class HostIcon(val iconRes: Int, val color: Color, val background: Color) {
    /** The icon's image. */
    val image: ImageVector
        @Composable get() = ImageVector.vectorResource(iconRes)

    /** Java form of [image]. */
    fun a(composer: r_2, changed: Int): o2.d_2 =
        g3.i_2.b(null, iconRes, composer, 0)!!

    /** Java form of [background] (packed colour). */
    fun b(): Long = background.value.toLong()

    /** Java form of [color] (packed colour). */
    fun d(): Long = color.value.toLong()

    object Default : HostIcon(R.drawable.ic_nav_hosts, Color(0xFFFFFFFF), Color(0xFF5A6478))
    object HostIconVariantA : HostIcon(R.drawable.ic_nav_hosts, Color(0xFFFFFFFF), Color(0xFFE95420))
    object HostIconVariantB : HostIcon(R.drawable.ic_nav_hosts, Color(0xFFFFFFFF), Color(0xFF8E8E93))
    object HostIconVariantC : HostIcon(R.drawable.ic_nav_hosts, Color(0xFFFFFFFF), Color(0xFF0078D4))
    object Android : HostIcon(R.drawable.ic_nav_hosts, Color(0xFFFFFFFF), Color(0xFF3DDC84))
    object LocalTerminal : HostIcon(R.drawable.ic_hosts_new_local, Color(0xFFFFFFFF), Color(0xFF2E3440))
    object Serial : HostIcon(R.drawable.ic_serial_connect, Color(0xFFFFFFFF), Color(0xFF56353F))
    object QuickConnection : HostIcon(R.drawable.ic_terminal_is_ready, Color(0xFFFFFFFF), Color(0xFF3F6FD8))
}
