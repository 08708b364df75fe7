package com.valmenex.terminal.transport.common.base;

import com.valmenex.termius.libtermius.wrappers.ConnectionLogger;

import model.SessionType;

/**
 * The link of one session to its remote end; the session checks that its type matches.
 */
public abstract class SessionTransport {

    /** Connection state of a transport, reported from the thread that learns it. */
    public interface TransportStateListener {
        void onConnected();

        void onDisconnected();

        void onFail(int errorCode, int errorSubCode, String message);
    }

    private final SessionType mSessionType;
    private ConnectionLogger mLogger;

    protected SessionTransport(SessionType sessionType) {
        mSessionType = sessionType;
    }

    public final SessionType getSessionType() {
        return mSessionType;
    }

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public ConnectionLogger getLogger() {
        return mLogger;
    }

    public void setLogger(ConnectionLogger logger) {
        mLogger = logger;
    }
}
