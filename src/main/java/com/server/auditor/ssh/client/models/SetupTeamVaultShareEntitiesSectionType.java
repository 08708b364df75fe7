/*
 * Represents one section of records offered for sharing as a Parcelable, so it can be written into
 * a Parcel and rebuilt from one. Each nested subclass fixes a kind number from 0 to 7 and the
 * record type of its list. writeToParcel writes that number followed by the records, and CREATOR
 * reads the number back to pick the subclass and its matching record creator. The kind numbers in
 * the constructors and those in the switch must stay paired, or a section would come back as
 * another kind or fail to read.
 */
package com.server.auditor.ssh.client.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.server.auditor.ssh.client.database.models.GroupDBModel;
import com.server.auditor.ssh.client.database.models.HostDBModel;
import com.server.auditor.ssh.client.database.models.IdentityDBModel;
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel;
import com.server.auditor.ssh.client.database.models.RuleDBModel;
import com.server.auditor.ssh.client.database.models.SnippetDBModel;
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel;
import com.server.auditor.ssh.client.database.models.SshKeyDBModel;
import com.server.auditor.ssh.client.database.models.SyncableModel;

import java.util.List;

/** One section of the records offered for sharing into a team vault: its kind and its records. */
public abstract class SetupTeamVaultShareEntitiesSectionType implements Parcelable {
    /**
     * Kept only for writeToParcel; no getter exposes it.
     */
    private final int kind;
    private final List<? extends SyncableModel> items;

    /**
     * Private, so only the nested classes below can create sections, each with its own kind.
     */
    private SetupTeamVaultShareEntitiesSectionType(int kind, List<? extends SyncableModel> items) {
        this.kind = kind;
        this.items = items;
    }

    public List<? extends SyncableModel> getItems() {
        return items;
    }

    public static final class Groups extends SetupTeamVaultShareEntitiesSectionType {
        public Groups(List<GroupDBModel> items) {
            super(0, items);
        }
    }
    public static final class Hosts extends SetupTeamVaultShareEntitiesSectionType {
        public Hosts(List<HostDBModel> items) {
            super(1, items);
        }
    }
    public static final class Identities extends SetupTeamVaultShareEntitiesSectionType {
        public Identities(List<IdentityDBModel> items) {
            super(2, items);
        }
    }
    public static final class KnownHosts extends SetupTeamVaultShareEntitiesSectionType {
        public KnownHosts(List<KnownHostsDBModel> items) {
            super(3, items);
        }
    }
    public static final class PortForwardings extends SetupTeamVaultShareEntitiesSectionType {
        public PortForwardings(List<RuleDBModel> items) {
            super(4, items);
        }
    }
    public static final class SnippetPackages extends SetupTeamVaultShareEntitiesSectionType {
        public SnippetPackages(List<SnippetPackageDBModel> items) {
            super(5, items);
        }
    }
    public static final class Snippets extends SetupTeamVaultShareEntitiesSectionType {
        public Snippets(List<SnippetDBModel> items) {
            super(6, items);
        }
    }
    public static final class SshKeys extends SetupTeamVaultShareEntitiesSectionType {
        public SshKeys(List<SshKeyDBModel> items) {
            super(7, items);
        }
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The kind must come first: createFromParcel reads it before the list to know which
        // creator to use.
        dest.writeInt(kind);
        dest.writeTypedList(items);
    }

    public static final Creator<SetupTeamVaultShareEntitiesSectionType> CREATOR = new Creator<SetupTeamVaultShareEntitiesSectionType>() {
        @Override
        public SetupTeamVaultShareEntitiesSectionType createFromParcel(Parcel source) {
            // For example, a Hosts section writes 1 and then its hosts. Reading 1 rebuilds a Hosts
            // section whose records come from HostDBModel.CREATOR as a new list.
            switch (source.readInt()) {
                case 0:
                    return new Groups(source.createTypedArrayList(GroupDBModel.CREATOR));
                case 1:
                    return new Hosts(source.createTypedArrayList(HostDBModel.CREATOR));
                case 2:
                    return new Identities(source.createTypedArrayList(IdentityDBModel.CREATOR));
                case 3:
                    return new KnownHosts(source.createTypedArrayList(KnownHostsDBModel.CREATOR));
                case 4:
                    return new PortForwardings(source.createTypedArrayList(RuleDBModel.CREATOR));
                case 5:
                    return new SnippetPackages(source.createTypedArrayList(SnippetPackageDBModel.CREATOR));
                case 6:
                    return new Snippets(source.createTypedArrayList(SnippetDBModel.CREATOR));
                case 7:
                    return new SshKeys(source.createTypedArrayList(SshKeyDBModel.CREATOR));
                // A number outside 0 to 7 matches no section, so reading stops with an
                // IllegalArgumentException.
                default:
                    throw new IllegalArgumentException("Unknown section kind");
            }
        }

        @Override
        public SetupTeamVaultShareEntitiesSectionType[] newArray(int size) {
            return new SetupTeamVaultShareEntitiesSectionType[size];
        }
    };
}
