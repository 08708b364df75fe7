package com.server.auditor.ssh.client.models.proxy;

/** The protocol a proxy speaks; the names are the values stored and sent. */
public enum ProxyType {
    http,
    socks4,
    socks5
}
