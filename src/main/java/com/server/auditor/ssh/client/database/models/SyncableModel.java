package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

/**
 * A row of one vault table, with the bookkeeping that synchronization reads: the local id, the id
 * on the server, the status (0 synced, 1 to send, 2 deleted locally), the server's update time,
 * the key it was encrypted with, its vault and whether that vault is shared. A model is parcelled
 * as its column values, so each subclass only says how it maps to and from those values.
 */
public abstract class SyncableModel implements Parcelable {
    public static final int STATUS_SYNCED = 0;
    public static final int STATUS_UPDATED = 1;
    public static final int STATUS_DELETED = 2;

    private long idInDatabase;
    private Long idOnServer;
    private String updatedAtTime;
    private int status = STATUS_UPDATED;
    private Long encryptedWith;
    private VaultKeyId vaultKeyId = VaultKeyId.Companion.getDefault();
    private boolean shared;

    protected SyncableModel() {
    }

    protected SyncableModel(ContentValues values) {
        Long localId = values.getAsLong(Column.LOCAL_ID);
        idInDatabase = localId == null ? 0L : localId;
        idOnServer = values.getAsLong(Column.ID_ON_SERVER);
        updatedAtTime = values.getAsString(Column.UPDATED_AT);
        Integer statusValue = values.getAsInteger(Column.STATUS);
        status = statusValue == null ? STATUS_UPDATED : statusValue;
        encryptedWith = values.getAsLong(Column.ENCRYPTED_WITH);
        vaultKeyId = new VaultKeyId(values.getAsLong(Column.VAULT_KEY_ID));
        Boolean sharedValue = values.getAsBoolean(Column.SHARED);
        shared = sharedValue != null && sharedValue;
    }

    /** The column values of this row; the local id only when the row is stored. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (idInDatabase > 0L) {
            values.put(Column.LOCAL_ID, idInDatabase);
        }
        values.put(Column.ID_ON_SERVER, idOnServer);
        values.put(Column.UPDATED_AT, updatedAtTime);
        values.put(Column.STATUS, status);
        values.put(Column.ENCRYPTED_WITH, encryptedWith);
        values.put(Column.VAULT_KEY_ID, vaultKeyId == null ? null : vaultKeyId.getId());
        values.put(Column.SHARED, shared);
        return values;
    }

    public long getIdInDatabase() {
        return idInDatabase;
    }

    public void setIdInDatabase(long idInDatabase) {
        this.idInDatabase = idInDatabase;
    }

    public Long getIdOnServer() {
        return idOnServer;
    }

    public void setIdOnServer(Long idOnServer) {
        this.idOnServer = idOnServer;
    }

    public String getUpdatedAtTime() {
        return updatedAtTime;
    }

    public void setUpdatedAtTime(String updatedAtTime) {
        this.updatedAtTime = updatedAtTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getEncryptedWith() {
        return encryptedWith;
    }

    public void setEncryptedWith(Long encryptedWith) {
        this.encryptedWith = encryptedWith;
    }

    public VaultKeyId getVaultKeyId() {
        return vaultKeyId;
    }

    public void setVaultKeyId(VaultKeyId vaultKeyId) {
        this.vaultKeyId = vaultKeyId;
    }

    public boolean getShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ContentValues values = toContentValues();
        values.put(Column.LOCAL_ID, idInDatabase);
        dest.writeParcelable(values, flags);
    }

    /** Reads back a model written by writeToParcel. */
    protected static ContentValues readValues(Parcel source) {
        return source.readParcelable(ContentValues.class.getClassLoader());
    }

    protected static long orZero(Long value) {
        return value == null ? 0L : value;
    }

    protected static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    protected static boolean orFalse(Boolean value) {
        return value != null && value;
    }

    /** Column names shared by every vault table. */
    public static final class Column {
        public static final String LOCAL_ID = "_id";
        public static final String ID_ON_SERVER = "id_on_server";
        public static final String UPDATED_AT = "updated_at";
        public static final String STATUS = "status";
        public static final String ENCRYPTED_WITH = "encrypted_with";
        public static final String VAULT_KEY_ID = "vault_key_id";
        public static final String SHARED = "shared";
        public static final String UPDATE_FAILED = "update_failed";

        private Column() {
        }
    }

    /** A Parcelable.Creator that builds a model of one class from its column values. */
    protected interface Factory<T extends SyncableModel> {
        T create(ContentValues values);
    }

    protected static <T extends SyncableModel> Creator<T> creator(Factory<T> factory, IntFunctionArray<T> arrays) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return factory.create(readValues(source));
            }

            @Override
            public T[] newArray(int size) {
                return arrays.newArray(size);
            }
        };
    }

    protected interface IntFunctionArray<T> {
        T[] newArray(int size);
    }
}
