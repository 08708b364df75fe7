/*
 * Immutable Room row for the local SSH ID. Its six columns are set once by the constructor and
 * exposed through getters, with no setters, so any change needs a new SshId object or a
 * MelsaLiaDao set call.
 */
package app.melsalia.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The single local SSH ID row (table ssh_id), as MelsaLiaDaoImpl reads and writes it. */
@Entity(tableName = "ssh_id")
public final class SshId {
    /**
     * Room assigns a fresh id on insert when this is 0; any other value is kept.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private final long id;
    @ColumnInfo(name = "username")
    private final String username;
    @ColumnInfo(name = "default_passkey_type")
    private final String defaultPasskeyType;
    @ColumnInfo(name = "is_setup_completed")
    private final boolean isSetupCompleted;
    @ColumnInfo(name = "all_devices_biometric")
    private final boolean allDevicesBiometric;
    @ColumnInfo(name = "sk_passkeys_enabled")
    private final boolean skPasskeysEnabled;

    /**
     * Parameter order is the field order, and the three booleans are adjacent, so passing them
     * swapped compiles without error.
     */
    public SshId(long id, String username, String defaultPasskeyType, boolean isSetupCompleted,
            boolean allDevicesBiometric, boolean skPasskeysEnabled) {
        this.id = id;
        this.username = username;
        this.defaultPasskeyType = defaultPasskeyType;
        this.isSetupCompleted = isSetupCompleted;
        this.allDevicesBiometric = allDevicesBiometric;
        this.skPasskeysEnabled = skPasskeysEnabled;
    }

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getDefaultPasskeyType() {
        return defaultPasskeyType;
    }

    public boolean isSetupCompleted() {
        return isSetupCompleted;
    }

    public boolean isAllDevicesBiometric() {
        return allDevicesBiometric;
    }

    public boolean isSkPasskeysEnabled() {
        return skPasskeysEnabled;
    }
}
