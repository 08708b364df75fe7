package com.valmenex.termius.libtermius.wrappers;

import sessions.TerminalSession;
import sn.SessionRegistry;

/**
 * The one place per process that holds the live sessions and the helpers that run them; the
 * screens, use cases and workers all reach it through getInstance().
 */
public final class SessionManager {

    private static volatile SessionManager instance;

    /** The SFTP transfer tasks of every session. */
    public final SftpTaskManager sftpTaskManager = new SftpTaskManager();

    /** The open SFTP tabs and the items copied between them. */
    public final com.valmenex.termius.libtermius.wrappers.sftp.SftpSessionHelper sftpSessionHelper =
            new com.valmenex.termius.libtermius.wrappers.sftp.SftpSessionHelper();

    /** The SFTP tab open under this id, or null. */
    public com.valmenex.termius.libtermius.wrappers.sftp.LibTermiusSftpSession getLibTermiusSftpSession(int sessionId) {
        return sftpSessionHelper.getSession(sessionId);
    }

    /** Closes the SFTP tab under this id and forgets it; an unknown id does nothing. */
    public void disconnectSftpSession(int sessionId, boolean isUpdateService) {
        sftpSessionHelper.disconnect(sessionId);
    }

    /** Runs one-off commands over SSH exec channels (mosh-server start). */
    public final ExecSessionHelper execSessionHelper = new ExecSessionHelper();

    /** Runs the terminal sessions and publishes their tab-bar items. */
    public final TerminalSessionHelper terminalSessionHelper = new TerminalSessionHelper();

    {
        // The race log of session starts and deletions, which the helper writes to.
        terminalSessionHelper.setSessionsRaceLogger(new StringBuffer());
    }

    /** The service that keeps the sessions alive while it runs; null while it does not. */
    public volatile SessionStorageService mSessionStorageService;

    private NotificationHelper notificationHelper;

    /** The notifications of the open sessions. */
    public synchronized NotificationHelper getNotificationHelper() {
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper(com.server.auditor.ssh.client.app.TermiusApplication.getTermiusAppContext());
        }
        return notificationHelper;
    }

    /** The terminal session open under this id with its connection, or null (no entry, or another kind of session). */
    public TerminalConnectionHolder getTerminalConnectionHolder(int sessionId) {
        sn.SessionEntry entry = SessionRegistry.INSTANCE.findSessionEntry(sessionId);
        if (entry == null || entry.getType() != model.SessionType.Terminal) {
            return null;
        }
        return new TerminalConnectionHolder(entry);
    }

    /** The connection of the terminal session under this id, or null. */
    public com.server.auditor.ssh.client.models.ActiveConnection getActiveConnection(int sessionId) {
        TerminalConnectionHolder holder = getTerminalConnectionHolder(sessionId);
        return holder == null ? null : holder.getActiveConnection();
    }

    /**
     * Closes the port-forwarding session of the rule with this id and forgets it; an id with no
     * running rule does nothing. A failing disconnect still forgets the session.
     */
    public void disconnectPFSession(int sessionId) {
        sn.SessionEntry entry = SessionRegistry.INSTANCE.findPortForwardingEntry(sessionId);
        if (entry == null) {
            return;
        }
        try {
            if (entry.getSession() != null) {
                entry.getSession().disconnect();
            }
        } catch (Exception e) {
            timber.log.Timber.d(e);
        } finally {
            SessionRegistry.INSTANCE.removePortForwardingEntry(sessionId);
        }
    }

    /** Shows the notification of the session under this id again, with its connection as it is now (e.g. renamed). */
    public void updateNotification(int sessionId) {
        sn.SessionEntry entry = SessionRegistry.INSTANCE.findSessionEntry(sessionId);
        com.server.auditor.ssh.client.models.ActiveConnection connection = entry == null ? null : entry.getActiveConnection();
        if (connection == null || entry.getSession() == null || !entry.getSession().isConnected()) {
            return;
        }
        com.server.auditor.ssh.client.hostinfo.HostIconUtil.OsModelType osType = connection.getOsModelType();
        getNotificationHelper().showSessionNotification(connection, sessionId,
                osType == null ? com.server.auditor.ssh.client.hostinfo.HostIconUtil.OsModelType.none : osType);
    }

    /** The session service as the race log names it: its identity, or "null" while it is not running. */
    public String getSessionStorageServiceString() {
        return String.valueOf(mSessionStorageService);
    }

    /** The ids of the open port-forwarding sessions (each is its rule's id). */
    public java.util.List<Integer> getPFSessionsIds() {
        return SessionRegistry.INSTANCE.listPortForwardingSessionIds();
    }

    private SessionManager() {
        terminalSessionHelper.setSessionsRaceLogger(new StringBuffer());
    }

    public static SessionManager getInstance() {
        SessionManager result = instance;
        if (result == null) {
            synchronized (SessionManager.class) {
                result = instance;
                if (result == null) {
                    result = new SessionManager();
                    instance = result;
                }
            }
        }
        return result;
    }

    /** The connections of the open terminal sessions, in the order they were opened. */
    public java.util.List<com.server.auditor.ssh.client.models.ActiveConnection> getActiveTerminalConnection() {
        java.util.List<com.server.auditor.ssh.client.models.ActiveConnection> connections = new java.util.ArrayList<>();
        for (sn.SessionEntry entry : SessionRegistry.INSTANCE.listTerminalSessions()) {
            if (entry.getActiveConnection() != null) {
                connections.add(entry.getActiveConnection());
            }
        }
        return connections;
    }

    /** The terminal session open under this id, or null. */
    public TerminalSession getTerminalSession(int sessionId) {
        return SessionRegistry.INSTANCE.findTerminalSession(sessionId);
    }

    /**
     * Closes the terminal session under this id the helper's way: a running session is disconnected and leaves when it
     * reports so; an entry with no session (one stopped before it started) is closed and forgotten at once.
     */
    public void disconnectTerminalSession(int sessionId) {
        terminalSessionHelper.disconnectTerminalSession(sessionId);
    }
}
