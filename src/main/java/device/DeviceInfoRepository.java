/*
 * Keeps the device helper and the key-value storage passed to its constructor as final fields, so
 * each instance stays bound to those same two objects.
 */
package device;

import com.server.auditor.ssh.client.synchronization.api.models.MobileDeviceHelper;
import storage.KeyValueStorage;

/** This device's info, kept in the private key-value storage. */
public final class DeviceInfoRepository {
    private final MobileDeviceHelper mobileDeviceHelper;
    private final KeyValueStorage keyValueStorage;

    public DeviceInfoRepository(MobileDeviceHelper mobileDeviceHelper, KeyValueStorage keyValueStorage) {
        this.mobileDeviceHelper = mobileDeviceHelper;
        this.keyValueStorage = keyValueStorage;
    }
}
