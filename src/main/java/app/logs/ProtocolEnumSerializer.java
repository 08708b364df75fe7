/*
 * Converts SessionLogProtocol constants to and from plain strings for kotlinx.serialization. The
 * constructor builds a primitive STRING descriptor, so the value appears in encoded output as a
 * bare string, not a structure. deserialize reads one string and resolves it through
 * EnumSerialNames. serialize writes the constant's serial name, or its name() when it has no
 * serial name, and writes nothing for a null value.
 */
package app.logs;

import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogProtocol;

import kotlinx.serialization.KSerializer;

import gw.Intrinsics;
import gw.Reflection;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.events.EnumSerialNameKt;
import app.events.EnumSerialNames;

public final class ProtocolEnumSerializer implements KSerializer {

    /**
     * Built once in the constructor. getDescriptor returns this same object every time, so
     * "EnumSerializer" is the serial name that format code sees.
     */
    private final SerialDescriptor descriptor;

    public ProtocolEnumSerializer() {
        SerialDescriptor stringDescriptor;
        stringDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("EnumSerializer", PrimitiveKind.STRING.INSTANCE);
        this.descriptor = stringDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    // Looks the value up by serial name first, then by constant name; unknown values yield null
    @Override
    public Enum deserialize(Decoder decoder) {
        Intrinsics.g(decoder, "decoder");
        String value = decoder.decodeString();
        EnumSerialNames enumSerialNames = EnumSerialNames.INSTANCE;
        SessionLogProtocol sessionLogProtocol = (SessionLogProtocol) enumSerialNames.getEnumBySerialName(SessionLogProtocol.class, value);
        if (sessionLogProtocol == null && (sessionLogProtocol = (SessionLogProtocol) enumSerialNames.getEnumByName(SessionLogProtocol.class, value)) == null) {
            // The message is only printed, not thrown, so decoding of the enclosing object carries
            // on with a null protocol.
            String message = "Unknown enum value found: \"" + value + "\" in " + Reflection.b(SessionLogProtocol.class).getSimpleName();
            System.out.println((Object) message);
        }
        return sessionLogProtocol;
    }

    /**
     * For example, a constant X whose serial name is "x" is written as "x", and a constant with no
     * serial name is written as its name().
     */
    public void serializeProtocol(Encoder encoder, Enum value) {
        String name;
        Intrinsics.g(encoder, "encoder");
        if (value != null) {
            name = EnumSerialNameKt.getSerialName(value);
            if (name == null && (name = value.name()) == null) {
                return;
            }
        } else {
            name = null;
        }
        // A null value leaves name null, so the encoder gets no call at all for it.
        if (name != null) {
            encoder.encodeString(name);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast lets the untyped KSerializer entry point reach the enum path. A value that is
        // not an Enum fails here with ClassCastException.
        serializeProtocol(encoder, (Enum) value);
    }
}
