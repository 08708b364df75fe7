/*
 * Turns known-host list actions into callbacks and data changes. Opening details or adding a host
 * by label is passed straight to the Callback. Deletion loads each local row, hands it to the API
 * adapter, then reports the list change and starts a full sync. Both adapters come from the
 * service locator once, at construction.
 */
package hostlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.server.auditor.ssh.client.database.adapters.KnownHostsDBAdapter;
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel;
import com.server.auditor.ssh.client.models.KnownHost;
import com.server.auditor.ssh.client.synchronization.api.adapters.KnownHostsApiAdapter;

import locator.ServiceLocator2;

public class KnownHostActions {

    private final Callback callback;
    private KnownHostsDBAdapter dbAdapter;
    private KnownHostsApiAdapter apiAdapter;

    public interface Callback {
        void onListChanged();

        void onHostSelected(@NonNull KnownHost knownHost);

        void onSearchRequested(@Nullable String text);
    }

    public KnownHostActions(@NonNull Callback callback) {
        this.callback = callback;
        dbAdapter = ServiceLocator2.getInstance().getKnownHostsDBAdapter();
        apiAdapter = ServiceLocator2.getInstance().getKnownHostsApiAdapter();
    }

    public void openHostByLabel(String label) {
        callback.onSearchRequested(label);
    }

    public void openHostDetails(@NonNull KnownHost knownHost) {
        callback.onHostSelected(knownHost);
    }

    /**
     * The ids are local database ids. The callback fires once after the whole batch, before the
     * sync starts, so even an empty array refreshes the list and syncs.
     */
    public void deleteHosts(@NonNull long[] objects) {
        for (long object : objects) {
            KnownHostsDBModel dbModel = dbAdapter.getItemByLocalId(object);
            apiAdapter.deleteItem(dbModel);
        }
        callback.onListChanged();
        ServiceLocator2.getInstance().getSyncServiceHelper().startFullSync();
    }
}
