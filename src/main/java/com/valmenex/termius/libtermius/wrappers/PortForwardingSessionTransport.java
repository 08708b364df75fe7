package com.valmenex.termius.libtermius.wrappers;

import com.valmenex.terminal.transport.common.base.SessionTransport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cb.PortForwardingRuleType;
import model.SessionType;

/**
 * The transport of a background port-forwarding session; a virtual chain rule only carries a
 * host chain and does not count as an established connection.
 */
public abstract class PortForwardingSessionTransport extends SessionTransport {

    /** The kind of forwarding of each stored rule type (RuleDBModel's "Local Rule", "Remote Rule", "Dynamic Rule"). */
    public static final Map<String, PortForwardingRuleType> TYPES_MAP;

    static {
        Map<String, PortForwardingRuleType> types = new HashMap<>();
        types.put("Local Rule", PortForwardingRuleType.Local);
        types.put("Remote Rule", PortForwardingRuleType.Remote);
        types.put("Dynamic Rule", PortForwardingRuleType.Dynamic);
        TYPES_MAP = Collections.unmodifiableMap(types);
    }

    protected PortForwardingSessionTransport() {
        super(SessionType.Background);
    }

    public abstract boolean isVirtualChainRule();
}
