/*
 * Declares session-log operations, all suspend-style except observeSessionLogs, which returns a
 * Flow; they cover single and bulk load, insert, update and delete, counting, clearing, and
 * bookmark and upload changes.
 */
package app.storage;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SessionLogDao {

    Object loadSessionLogsByIds(List remoteIds, Continuation continuation);

    Object insertSessionLog(SessionLogDbModel sessionLog, Continuation continuation);

    Object clearSessionLogs(Continuation continuation);

    Object loadSessionLog(long remoteId, Continuation continuation);

    Object insertSessionLogs(List sessionLogs, Continuation continuation);

    Object loadSessionLogsForConnection(long lastConnectionId, Continuation continuation);

    Object deleteSessionLogs(List ids, Continuation continuation);

    Object deleteSessionLog(long id, Continuation continuation);

    Object loadPendingSessionLogs(Continuation continuation);

    Flow observeSessionLogs();

    /**
     * Takes the bookmark's comment and status as separate values and targets one log by its remote
     * id rather than by a model.
     */
    Object updateBookmark(long remoteId, String comment, int status, Continuation continuation);

    Object countSessionLogs(Continuation continuation);

    Object loadSessionLogsWithBookmark(Continuation continuation);

    Object updateSessionLog(SessionLogDbModel sessionLog, Continuation continuation);

    Object markSessionLogsUploaded(List ids, Continuation continuation);
}
