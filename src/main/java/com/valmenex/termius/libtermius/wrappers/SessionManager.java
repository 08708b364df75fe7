package com.valmenex.termius.libtermius.wrappers;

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
}
