package qr

import com.server.auditor.ssh.client.models.proxy.Proxy
import com.valmenex.termius.libtermius.wrappers.options.ProxyOptions

/** A saved proxy as the session core takes it; an unset port is the protocol's usual one. */
object ProxyOptionsMapper {
    @JvmStatic
    fun toProxyOptions(proxy: Proxy): ProxyOptions {
        val type = proxy.type.name
        val port = proxy.port ?: if (type == "http") 8080 else 1080
        return ProxyOptions(type, proxy.host.orEmpty(), port, proxy.identity?.username, proxy.identity?.password)
    }
}
