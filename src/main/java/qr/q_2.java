/*
 * Reads and writes an enum as a plain string holding its constant name. A subclass supplies the
 * entries to search and the fallback entry. Reading scans the entries in order, so a name that is
 * unknown or has been renamed yields defaultValue instead of throwing.
 */
package qr;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of an enum written as its constant name. A name that matches no entry reads as the
 * default entry instead of failing.
 */
@SuppressWarnings("rawtypes")
public abstract class q_2 implements KSerializer<Enum> {
    private final Enum[] entries;
    private final Enum defaultValue;
    private final SerialDescriptor descriptor;

    protected q_2(Enum[] entries, Enum defaultValue) {
        this.entries = entries;
        this.defaultValue = defaultValue;
        // The descriptor is named after the default entry's declaring class, so defaultValue must
        // not be null; STRING kind matches the encodeString and decodeString calls.
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
                defaultValue.getDeclaringClass().getName(), PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Enum deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        for (Enum entry : entries) {
            // The match is exact and case-sensitive: "red" read against an entry RED falls back to
            // defaultValue.
            if (entry.name().equals(name)) {
                return entry;
            }
        }
        return defaultValue;
    }

    @Override
    public void serialize(Encoder encoder, Enum value) {
        encoder.encodeString(value.name());
    }
}
