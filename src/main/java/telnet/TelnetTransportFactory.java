/*
 * Creates Telnet transports on demand. The options given to the constructor are stored, and each
 * create() call builds a new TelnetTransport of type Telnet from that same options reference.
 */
package telnet;

import com.valmenex.termius.libtermius.wrappers.options.TelnetOptions;
import com.valmenex.terminal.transport.common.base.Transport;

import connections.TransportCreator;

import protocols.TelnetTransport;

import cb.TransportType;

public class TelnetTransportFactory implements TransportCreator {
    private TelnetOptions options;

    public TelnetTransportFactory(TelnetOptions options) {
        this.options = options;
    }

    @Override
    public Transport create() {
        // A new transport is returned on each call; no instance is cached or reused.
        return new TelnetTransport(TransportType.Telnet, options);
    }
}
