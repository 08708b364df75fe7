/*
 * An immutable value holder: all four fields are set once in the constructor and exposed only
 * through getters. The class defines no equals or hashCode, so two instances with the same values
 * compare unequal.
 */
package com.server.auditor.ssh.client.ui.sshid.data;

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType;
import com.server.auditor.ssh.client.ui.sshid.data.enums.DeviceStatus;

/** One row of the SSH ID device list: the device, its kind and its passkey-generation status. */
public final class DeviceStatusData {
    /**
     * A primitive long, so unlike the other three fields it can never be null.
     */
    private final long deviceId;
    private final String name;
    private final UserDeviceType type;
    private final DeviceStatus status;

    public DeviceStatusData(long deviceId, String name, UserDeviceType type, DeviceStatus status) {
        this.deviceId = deviceId;
        this.name = name;
        this.type = type;
        this.status = status;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public UserDeviceType getType() {
        return type;
    }

    public DeviceStatus getStatus() {
        return status;
    }
}
