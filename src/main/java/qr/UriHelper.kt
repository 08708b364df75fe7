package qr

import java.net.URI

/** How a connection's address is shown: user@host, with :port when one is set. */
object UriHelper {
    @JvmStatic
    fun getDisplayName(uri: URI): String {
        val host = uri.host ?: return ""
        val user = uri.userInfo?.takeIf { it.isNotEmpty() }?.let { "$it@" } ?: ""
        val port = if (uri.port > 0) ":${uri.port}" else ""
        return user + host + port
    }
}
