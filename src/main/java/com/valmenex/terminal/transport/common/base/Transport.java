/*
 * Subclasses supply connection, byte I/O, resizing and shell metadata, and report progress through
 * the protected notify methods. Each of these forwards to the one SessionStateListener set last
 * and does nothing while none is set, so events raised before setOnSessionStateChangedListener are
 * not delivered.
 */
package com.valmenex.terminal.transport.common.base;

import java.io.OutputStream;
import java.util.List;

import cb.HostIconUseCase;
import cb.OsType;
import cb.TransportType;
import model.SessionType;
import sessionlistener.SessionStateListener;

/**
 * A terminal transport (serial, telnet, ...): writes the user's bytes to the remote end and
 * hands what it reads to the output stream the terminal sets.
 */
public abstract class Transport extends SessionTransport {

    private final TransportType mTransportType;
    private SessionStateListener mListener;

    protected Transport(TransportType transportType) {
        // Every terminal transport has session type Terminal; only the transport kind varies.
        super(SessionType.Terminal);
        mTransportType = transportType;
    }

    public abstract void dispose();

    public abstract void write(byte[] bytes);

    public abstract OsType getOSType();

    public abstract String getShellType();

    public abstract List<Object> getHistoryCommands();

    public abstract void onTerminalSessionTypeUpdate(HostIconUseCase status);

    public abstract void setOutputStream(OutputStream outputStream);

    public abstract boolean resizeImpl(int columns, int rows, int width, int height);

    public void setOnSessionStateChangedListener(SessionStateListener listener) {
        mListener = listener;
    }

    protected void notifyOnConnected() {
        // The field is read once so the null check and the call use the same listener even if
        // another thread replaces it in between; the other notify methods do the same.
        SessionStateListener listener = mListener;
        if (listener != null) listener.onConnect();
    }

    protected void notifyOnMetadata() {
        SessionStateListener listener = mListener;
        if (listener != null) listener.onMetadataUpdate();
    }

    protected void notifyOnFailed(int code, int subcode, String message) {
        SessionStateListener listener = mListener;
        if (listener != null) listener.onFailed(code, subcode, message);
    }

    protected void notifyOnDisconnected() {
        SessionStateListener listener = mListener;
        if (listener != null) listener.onDisconnect();
    }
}
