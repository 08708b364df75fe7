/*
 * Bundles what the key editor opens with into one Parcelable: the stored key model, the action
 * string, an optional certificate text and the key's id. Each field is set once in the constructor
 * and only read afterwards.
 */
package com.server.auditor.ssh.client.navigation.sshkey;

import android.os.Parcel;
import android.os.Parcelable;

import com.server.auditor.ssh.client.database.models.SshKeyDBModel;

/**
 * What the key editor opens with: the key, the action that led there (e.g. "import_key_action",
 * "import_certificate_action", "edit_key_action"), a certificate text and the key's id.
 */
public final class EditKeyData implements Parcelable {
    private final SshKeyDBModel sshKey;
    private final String action;
    private final String certificate;
    private final int id;

    public EditKeyData(SshKeyDBModel sshKey, String action, String certificate, int id) {
        this.sshKey = sshKey;
        this.action = action;
        this.certificate = certificate;
        this.id = id;
    }

    public SshKeyDBModel getSshKeyDBModel() {
        return sshKey;
    }

    public String getAction() {
        return action;
    }

    public String getCertificate() {
        return certificate;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeToParcel and createFromParcel must keep the same order (key, action, certificate,
        // id), because a Parcel is read back by position.
        dest.writeParcelable(sshKey, flags);
        dest.writeString(action);
        dest.writeString(certificate);
        dest.writeInt(id);
    }

    public static final Creator<EditKeyData> CREATOR = new Creator<EditKeyData>() {
        @Override
        public EditKeyData createFromParcel(Parcel source) {
            // Passing the model's class loader lets the Parcel find SshKeyDBModel's creator when
            // unparcelling.
            SshKeyDBModel key = source.readParcelable(SshKeyDBModel.class.getClassLoader());
            // Java evaluates arguments left to right, so the two readString calls yield the action
            // and then the certificate.
            return new EditKeyData(key, source.readString(), source.readString(), source.readInt());
        }

        @Override
        public EditKeyData[] newArray(int size) {
            return new EditKeyData[size];
        }
    };
}
