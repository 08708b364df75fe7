/*
 * Forwards a device activation flag to the SyncServiceHelper given at construction, after the
 * constructor runs a named null check on that helper.
 */
package app.sync.device;

import com.server.auditor.ssh.client.synchronization.SyncServiceHelper;

import gw.Intrinsics;

public final class DeviceSyncActivator {
    private final SyncServiceHelper syncServiceHelper;

    public DeviceSyncActivator(SyncServiceHelper syncServiceHelper) {
        Intrinsics.checkNotNullParameter(syncServiceHelper, "syncServiceHelper");
        this.syncServiceHelper = syncServiceHelper;
    }

    public final void setDeviceActive(boolean active) {
        this.syncServiceHelper.activateDevice(active);
    }
}
