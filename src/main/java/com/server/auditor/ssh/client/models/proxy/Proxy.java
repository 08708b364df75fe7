/*
 * A mutable proxy record made of an id, a protocol, a host, a port and an identity. It is built
 * either empty and filled through setters, or from four values, with the id left for setId.
 */
package com.server.auditor.ssh.client.models.proxy;

import com.server.auditor.ssh.client.models.Identity;

/** A proxy that a connection goes through, with the credentials it asks for. */
public class Proxy {
    /**
     * The id is null until setId is called, since neither constructor sets it.
     */
    private Long id;
    /**
     * http is the default only for the no-argument constructor; the four-argument constructor
     * stores the type as given, even null.
     */
    private ProxyType type = ProxyType.http;
    private String host;
    private Integer port;
    private Identity identity;

    public Proxy() {
    }

    public Proxy(ProxyType type, String host, Integer port, Identity identity) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.identity = identity;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ProxyType getType() {
        return type;
    }

    public void setType(ProxyType type) {
        this.type = type;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public Identity getIdentity() {
        return identity;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
