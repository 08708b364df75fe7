package com.server.auditor.ssh.client.ui.sshid.data.enums;

/** The state of passkey generation over the whole device list. */
public enum StateOfGenerationPasskeys {
    WAITING_FOR_OTHER_DEVICES,
    ALL_DEVICES_ARE_READY,
}
