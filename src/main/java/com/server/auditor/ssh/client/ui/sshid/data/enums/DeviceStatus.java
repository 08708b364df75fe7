package com.server.auditor.ssh.client.ui.sshid.data.enums;

/** Where one signed-in device stands in SSH ID passkey generation, as its row in the device list shows it. */
public enum DeviceStatus {
    WAITING_FOR_MAIN_DEVICE,
    WAITING_FOR_COMPLETING,
    GENERATING,
    GENERATE_SUCCESS_MESSAGE,
    GENERATE_ERROR_MESSAGE,
    RETRY_GENERATION,
    READY,
    LOGOUT_IS_IN_PROGRESS,
}
