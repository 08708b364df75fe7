package com.valmenex.termius.libtermius.wrappers.options

/** The proxy an SSH connection goes through: its protocol (http, socks4, socks5), address and credentials. */
data class ProxyOptions(
    val type: String,
    val host: String,
    val port: Int,
    val username: String?,
    val password: String?,
)
