package account;

import app.sync2.DeviceApiRepository;
import device.DeviceInfoRepository;

/** This device as the account knows it: its stored info and the device API. */
public final class DeviceInteractor {
    private final DeviceInfoRepository deviceInfoRepository;
    private final DeviceApiRepository deviceApiRepository;

    public DeviceInteractor(DeviceInfoRepository deviceInfoRepository, DeviceApiRepository deviceApiRepository) {
        this.deviceInfoRepository = deviceInfoRepository;
        this.deviceApiRepository = deviceApiRepository;
    }
}
