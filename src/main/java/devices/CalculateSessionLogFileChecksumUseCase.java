package devices;

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType;
import com.server.auditor.ssh.client.ui.sshid.data.DeviceStatusData;
import com.server.auditor.ssh.client.ui.sshid.data.enums.DeviceStatus;

import java.util.Arrays;
import java.util.List;

/**
 * Sample device lists for the previews of the SSH ID passkeys and finish-setup screens (the name is
 * the fragment's renamed one). {@code INSTANCE} and {@code instance} are the same holder.
 */
public final class CalculateSessionLogFileChecksumUseCase {
    public static final CalculateSessionLogFileChecksumUseCase INSTANCE = new CalculateSessionLogFileChecksumUseCase();
    public static final CalculateSessionLogFileChecksumUseCase instance = INSTANCE;

    private CalculateSessionLogFileChecksumUseCase() {
    }

    /** Every device has its passkeys. */
    public List<DeviceStatusData> allReadyDevices() {
        return Arrays.asList(
                new DeviceStatusData(1L, "Pixel", UserDeviceType.MOBILE, DeviceStatus.READY),
                new DeviceStatusData(2L, "MacBook", UserDeviceType.DESKTOP, DeviceStatus.READY));
    }

    /** Every device has its passkeys, a security key among them. */
    public List<DeviceStatusData> allReadyDevicesAlternate() {
        return Arrays.asList(
                new DeviceStatusData(1L, "Pixel", UserDeviceType.MOBILE, DeviceStatus.READY),
                new DeviceStatusData(2L, "MacBook", UserDeviceType.DESKTOP, DeviceStatus.READY),
                new DeviceStatusData(3L, "Security key", UserDeviceType.FIDO, DeviceStatus.READY));
    }

    /** This device is done; the others still generate or wait. */
    public List<DeviceStatusData> waitingDevices() {
        return Arrays.asList(
                new DeviceStatusData(1L, "Pixel", UserDeviceType.MOBILE, DeviceStatus.READY),
                new DeviceStatusData(2L, "MacBook", UserDeviceType.DESKTOP, DeviceStatus.GENERATING),
                new DeviceStatusData(3L, "Linux desktop", UserDeviceType.DESKTOP, DeviceStatus.WAITING_FOR_COMPLETING));
    }

    /** Ready devices, one of which had to retry. */
    public List<DeviceStatusData> readyDevices() {
        return Arrays.asList(
                new DeviceStatusData(1L, "Pixel", UserDeviceType.MOBILE, DeviceStatus.READY),
                new DeviceStatusData(2L, "MacBook", UserDeviceType.DESKTOP, DeviceStatus.RETRY_GENERATION));
    }

    /** Ready devices with no retry. */
    public List<DeviceStatusData> readyNotRetryDevices() {
        return allReadyDevices();
    }
}
