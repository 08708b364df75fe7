package com.server.auditor.ssh.client.synchronization.api.adapters;

import com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract;
import com.server.auditor.ssh.client.database.models.SyncableModel;

/**
 * Local changes to a synced table, made so that the next sync sends them: a new or changed row is
 * stored as updated, a removed one as deleted (or dropped at once if the server never had it).
 */
public abstract class ApiAdapterAbstract<T extends SyncableModel> {
    protected final DbAdapterAbstract<T> dbAdapter;

    protected ApiAdapterAbstract(DbAdapterAbstract<T> dbAdapter) {
        this.dbAdapter = dbAdapter;
    }

    /** Stores a new row to be sent; returns its local id. */
    public long postItem(T item) {
        item.setStatus(SyncableModel.STATUS_UPDATED);
        return dbAdapter.insertItem(item);
    }

    /** Stores the changed row to be sent; returns the number of rows changed. */
    public int putItem(T item) {
        item.setStatus(SyncableModel.STATUS_UPDATED);
        return dbAdapter.updateItem(item);
    }

    /** Marks the row deleted for the next sync, or removes it if it never reached the server. */
    public int deleteItem(T item) {
        if (item == null) {
            return 0;
        }
        if (item.getIdOnServer() == null) {
            return dbAdapter.removeItemByLocalId(item.getIdInDatabase());
        }
        item.setStatus(SyncableModel.STATUS_DELETED);
        return dbAdapter.updateItem(item);
    }
}
