/*
 * Chooses the icon for a host connection. A quick connection wins over the connection type. A
 * local connection gets the Android icon when its OS model type is android and the local terminal
 * icon otherwise, and serial gets a fixed icon. Every other type asks GetHostIconUseCase, passing
 * the OS model type.
 */
package app.sessionlogs;

import com.server.auditor.ssh.client.models.connections.ConnectionType;

import gw.t_2;

import icons.HostIcon;

import app.storage.HostConnection;

import usecases.GetHostIconUseCase;

public final class HostIconResolver {
    private final GetHostIconUseCase hostIconUseCase;

    public HostIconResolver(GetHostIconUseCase getHostIconUseCase) {
        t_2.g(getHostIconUseCase, "getHostIconUseCase");
        this.hostIconUseCase = getHostIconUseCase;
    }

    public final HostIcon getHostIcon(HostConnection lastConnection) {
        t_2.g(lastConnection, "lastConnection");
        ConnectionType type = lastConnection.getConnectionType();
        // Checked before the type, so a quick connection that is also local or serial still gets
        // the quick-connection icon.
        if (lastConnection.isQuickConnection()) {
            return HostIcon.QuickConnection.INSTANCE;
        }
        if (type == ConnectionType.local) {
            switch (lastConnection.getOsModelType()) {
                case android:
                    return HostIcon.Android.INSTANCE;
                default:
                    return HostIcon.LocalTerminal.INSTANCE;
            }
        } else if (type == ConnectionType.serial) {
            return HostIcon.Serial.INSTANCE;
        } else {
            return this.hostIconUseCase.getIcon(lastConnection.getOsModelType());
        }
    }
}
