package com.valmenex.termius.libtermius.wrappers;

import com.valmenex.terminal.transport.common.base.SessionTransport;

import model.SessionType;

/**
 * The transport of a background port-forwarding session; a virtual chain rule only carries a
 * host chain and does not count as an established connection.
 */
public abstract class PortForwardingSessionTransport extends SessionTransport {

    protected PortForwardingSessionTransport() {
        super(SessionType.Background);
    }

    public abstract boolean isVirtualChainRule();
}
