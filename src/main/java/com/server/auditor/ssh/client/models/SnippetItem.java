/*
 * Holds a snippet's values copied from its database model, plus a run-time execute flag, and
 * carries them between Android components as a Parcelable. The public constructor fills every
 * field except execute, which starts false. The private Parcel constructor refills all eight
 * fields in the same order writeToParcel writes them, so the two methods must always change
 * together. After construction, only the script and the execute flag can be changed.
 */
package com.server.auditor.ssh.client.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.server.auditor.ssh.client.database.models.SnippetDBModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

/** A snippet as lists and runs show it: its stored values, plus the script to run now. */
public class SnippetItem implements Parcelable {
    private long id;
    private String title;
    private String script;
    /**
     * This text is passed through unchanged from the model and the parcel; this class never parses
     * it.
     */
    private String scriptStructure;
    private boolean closeAfterRun;
    private Long packageId;
    private VaultKeyId vaultKeyId;
    private boolean execute;

    /**
     * closeAfterRun comes from the model's default. execute keeps its false default, so a caller
     * must call setExecute(true) before sending for the script to be run.
     */
    public SnippetItem(SnippetDBModel model) {
        id = model.getIdInDatabase();
        title = model.getTitle();
        script = model.getExpression();
        scriptStructure = model.getScriptStructure();
        closeAfterRun = model.getCloseAfterRunDefault();
        packageId = model.getPackageId();
        vaultKeyId = model.getVaultKeyId();
    }

    /**
     * Each read must match the position of a write in writeToParcel, because a mismatch shifts
     * every later value. Booleans travel as ints, and any non-zero value reads back as true.
     */
    private SnippetItem(Parcel source) {
        id = source.readLong();
        title = source.readString();
        script = source.readString();
        scriptStructure = source.readString();
        closeAfterRun = source.readInt() != 0;
        // readValue restores either a boxed Long or null, so a package id that is absent stays
        // null after the round trip.
        packageId = (Long) source.readValue(Long.class.getClassLoader());
        vaultKeyId = source.readParcelable(VaultKeyId.class.getClassLoader());
        execute = source.readInt() != 0;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getScript() {
        return script;
    }

    /**
     * The script can be replaced after creation, while the title and scriptStructure stay as they
     * were read.
     */
    public void setScript(String script) {
        this.script = script;
    }

    public String getScriptStructure() {
        return scriptStructure;
    }

    public boolean getCloseAfterRun() {
        return closeAfterRun;
    }

    public Long getPackageId() {
        return packageId;
    }

    public VaultKeyId getVaultKeyId() {
        return vaultKeyId;
    }

    /** Whether the script is to be run (not only typed) when it is sent to a terminal. */
    public boolean getExecute() {
        return execute;
    }

    public void setExecute(boolean execute) {
        this.execute = execute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(script);
        dest.writeString(scriptStructure);
        dest.writeInt(closeAfterRun ? 1 : 0);
        dest.writeValue(packageId);
        dest.writeParcelable(vaultKeyId, flags);
        dest.writeInt(execute ? 1 : 0);
    }

    public static final Creator<SnippetItem> CREATOR = new Creator<SnippetItem>() {
        @Override
        public SnippetItem createFromParcel(Parcel source) {
            return new SnippetItem(source);
        }

        @Override
        public SnippetItem[] newArray(int size) {
            return new SnippetItem[size];
        }
    };
}
