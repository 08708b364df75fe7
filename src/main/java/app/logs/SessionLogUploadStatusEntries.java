/*
 * Holds one shared instance that passes every SessionLogUploadStatus entry, in getEntries order,
 * to the q_2 superclass constructor together with UNKNOWN.
 */
package app.logs;

import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus;

import qr.q_2;

public final class SessionLogUploadStatusEntries extends q_2 {

    public static final SessionLogUploadStatusEntries INSTANCE = new SessionLogUploadStatusEntries();

    public static final int $stable = 8;

    // UNKNOWN is the fallback for values outside the known entries
    private SessionLogUploadStatusEntries() {
        super((Enum[]) SessionLogUploadStatus.getEntries().toArray(new SessionLogUploadStatus[0]), SessionLogUploadStatus.UNKNOWN);
    }
}
