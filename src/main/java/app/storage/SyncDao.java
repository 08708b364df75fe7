/*
 * Declares sync operations: a Flow of sync state, and suspend-style calls to load, insert, update,
 * delete, mark synced and clear sync items, and to insert or update a HostConnection.
 */
package app.storage;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SyncDao {

    /**
     * Takes the sync items and the lorreRex list together, so both sets are supplied in one call.
     */
    Object replaceSyncData(List syncState, List lorreRex, Continuation continuation);

    /**
     * Takes a boxed Long, so null can be passed, unlike the primitive long loadSyncItem takes.
     */
    Object loadSyncItemsByRemoteId(Long remoteId, Continuation continuation);

    Object loadSyncState(Long vaultKeyId, Continuation continuation);

    Object insertSyncItems(List syncState, Continuation continuation);

    Object insertConnection(HostConnection connection, Continuation continuation);

    Object loadSyncItemsByType(int type, Continuation continuation);

    Object insertLorreRex(List connections, Continuation continuation);

    Object updateConnection(HostConnection connection, Continuation continuation);

    Object clearSyncData(Continuation continuation);

    Object loadSyncItem(long remoteId, Continuation continuation);

    Flow observeSyncState();

    Object deleteSyncItems(List syncState, Continuation continuation);

    Object deleteSyncItem(long remoteId, Continuation continuation);

    Object loadAllSyncItems(Continuation continuation);

    Object markSyncItemSynced(long remoteId, Continuation continuation);

    Object updateSyncItems(List syncState, Continuation continuation);
}
