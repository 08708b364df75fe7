/*
 * Subclasses receive a finish time; triggerFullSync starts a full sync through the service
 * locator.
 */
package app.snippets2;

import locator.ServiceLocator2;

public abstract class SyncTask {


    public abstract void onSyncFinished(long nowMillis);

    public void triggerFullSync() {
        ServiceLocator2.getInstance().getSyncService().startFullSync();

    }
}
