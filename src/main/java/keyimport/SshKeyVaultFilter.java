/*
 * Returns the stored ssh keys that belong to one vault. getKeysForVault reads the full key list
 * from SshKeyDBAdapter and keeps, in their original order, only the items whose vault key id
 * matches the target under Intrinsics.areEqual. The result is a new ArrayList, which is empty when
 * nothing matches.
 */
package keyimport;

import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

import gw.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import model.SshKeyRef;

public final class SshKeyVaultFilter {

    private final SshKeyDBAdapter sshKeyDbAdapter;

    public SshKeyVaultFilter(SshKeyDBAdapter sshKeyDbAdapter) {
        Intrinsics.checkNotNullParameter(sshKeyDbAdapter, "sshKeyDbAdapter");
        this.sshKeyDbAdapter = sshKeyDbAdapter;
    }

    public final List getKeysForVault(VaultKeyId targetVaultKeyId) {
        Intrinsics.checkNotNullParameter(targetVaultKeyId, "targetVaultKeyId");
        Iterable iterable = this.sshKeyDbAdapter.getStorageKeysItemListView();
        Intrinsics.checkNotNullExpressionValue(iterable, "getStorageKeysItemListView(...)");
        Collection destination = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Every item must be an SshKeyRef, or this cast throws ClassCastException.
            if (Intrinsics.areEqual(((SshKeyRef) element).getVaultKeyId(), targetVaultKeyId)) {
                destination.add(element);
            }
        }
        return (List) destination;
    }
}
