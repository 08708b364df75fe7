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

    private SessionManager() {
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

    /** The terminal session open under this id, or null. */
    public TerminalSession getTerminalSession(int sessionId) {
        return SessionRegistry.INSTANCE.findTerminalSession(sessionId);
    }

    /**
     * Closes the terminal session under this id and forgets it; an unknown id does nothing. A
     * failing disconnect still forgets the session.
     */
    public void disconnectTerminalSession(int sessionId) {
        TerminalSession session = getTerminalSession(sessionId);
        if (session == null) {
            return;
        }
        try {
            session.disconnect();
        } catch (Exception e) {
            timber.log.Timber.d(e);
        } finally {
            SessionRegistry.INSTANCE.removeSessionEntry(sessionId);
        }
    }
}
