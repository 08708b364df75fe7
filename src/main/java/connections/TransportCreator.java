/*
 * Supplies a new SessionTransport for each create call.
 */
package connections;

import com.valmenex.terminal.transport.common.base.SessionTransport;

public interface TransportCreator {
    SessionTransport create();
}
