/*
 * Names a record by its local id together with a Class object, so equal ids that belong to
 * different model classes stay distinct in sets, maps and parcels. Equality and the hash code both
 * use the two fields.
 */
package com.server.auditor.ssh.client.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Names one vault record: its local id and the class of its database model. */
public final class TypedEntityIdentifier implements Parcelable {
    private final long id;
    private final Class<?> type;

    public TypedEntityIdentifier(long id, Class<?> type) {
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public Class<?> getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedEntityIdentifier)) return false;
        TypedEntityIdentifier other = (TypedEntityIdentifier) o;
        // Objects.equals treats two null types as equal, so (5, null) equals (5, null), while (5,
        // A.class) differs from (5, B.class).
        return id == other.id && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // Class is Serializable, so the type is written as a serialized value. createFromParcel
        // reads the id first and then casts the type back.
        dest.writeSerializable(type);
    }

    public static final Creator<TypedEntityIdentifier> CREATOR = new Creator<TypedEntityIdentifier>() {
        @Override
        public TypedEntityIdentifier createFromParcel(Parcel source) {
            long id = source.readLong();
            return new TypedEntityIdentifier(id, (Class<?>) source.readSerializable());
        }

        @Override
        public TypedEntityIdentifier[] newArray(int size) {
            return new TypedEntityIdentifier[size];
        }
    };
}
