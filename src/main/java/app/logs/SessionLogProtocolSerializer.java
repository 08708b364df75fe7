/*
 * Exposes one shared serializer for SessionLogProtocol that hands every operation to a
 * ProtocolEnumSerializer. The descriptor, decoding with its name lookups and null result for
 * unknown text, and string encoding all come from that delegate. This class only narrows the types
 * to SessionLogProtocol.
 */
package app.logs;

import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogProtocol;

import kotlinx.serialization.KSerializer;

import gw.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SessionLogProtocolSerializer implements KSerializer {

    public static final SessionLogProtocolSerializer INSTANCE = new SessionLogProtocolSerializer();

    public static final int $stable = 8;

    private final KSerializer delegate;

    private SessionLogProtocolSerializer() {
        this.delegate = new ProtocolEnumSerializer();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public SessionLogProtocol deserialize(Decoder decoder) {
        Intrinsics.g(decoder, "decoder");
        return (SessionLogProtocol) this.delegate.deserialize(decoder);
    }

    public void serializeProtocol(Encoder encoder, SessionLogProtocol sessionLogProtocol) {
        Intrinsics.g(encoder, "encoder");
        this.delegate.serialize(encoder, sessionLogProtocol);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast makes a value of any other type fail here, before it reaches the delegate.
        serializeProtocol(encoder, (SessionLogProtocol) value);
    }
}
