/*
 * Immutable Room row for one device-bound key. All seven columns are set once by the constructor
 * and read through getters, with no setters, so a changed key means a new object.
 */
package app.melsalia.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A device-bound key row (table local_device_bound_keys), as DeviceBoundKeyDaoImpl reads and writes it. */
@Entity(tableName = "local_device_bound_keys")
public final class DeviceBoundKey {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new one on insert; any
     * other id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private final long id;
    @ColumnInfo(name = "device")
    private final long device;
    @ColumnInfo(name = "public_key")
    private final String publicKey;
    @ColumnInfo(name = "private_key")
    private final String privateKey;
    @ColumnInfo(name = "biometric_type")
    private final String biometricType;
    @ColumnInfo(name = "biometric_alias")
    private final String biometricAlias;
    @ColumnInfo(name = "type")
    private final String type;

    /**
     * Arguments follow field order, and the five String parameters sit next to each other, so two
     * swapped ones compile silently.
     */
    public DeviceBoundKey(long id, long device, String publicKey, String privateKey,
            String biometricType, String biometricAlias, String type) {
        this.id = id;
        this.device = device;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.biometricType = biometricType;
        this.biometricAlias = biometricAlias;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public long getDevice() {
        return device;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getBiometricType() {
        return biometricType;
    }

    public String getBiometricAlias() {
        return biometricAlias;
    }

    public String getType() {
        return type;
    }
}
