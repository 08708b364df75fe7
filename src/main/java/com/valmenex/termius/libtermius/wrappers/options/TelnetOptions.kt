package com.valmenex.termius.libtermius.wrappers.options

/**
 * What a telnet transport connects with; a null login or password means none is sent.
 */
class TelnetOptions(
    val login: String?,
    val password: String?,
    val host: String,
    val port: Int,
    val terminalType: String,
)
