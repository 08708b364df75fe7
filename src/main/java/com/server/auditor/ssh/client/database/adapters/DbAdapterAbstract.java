package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SyncableModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the rows of one vault table. Rows whose status is 2 are deleted locally and
 * wait for the server to learn of it; the "which not deleted" reads leave them out.
 */
public abstract class DbAdapterAbstract<T extends SyncableModel> {
    private static final String NOT_DELETED = SyncableModel.Column.STATUS + " != " + SyncableModel.STATUS_DELETED;

    protected final DatabaseHelper helper;
    protected final String table;

    protected DbAdapterAbstract(DatabaseHelper helper, String table) {
        this.helper = helper;
        this.table = table;
    }

    /** Builds the model of one row from its column values. */
    protected abstract T fromValues(ContentValues values);

    public String getTableName() {
        return table;
    }

    /** The row with this local id, or null. */
    public T getItemByLocalId(long localId) {
        List<T> items = query(SyncableModel.Column.LOCAL_ID + " = ?", new String[]{String.valueOf(localId)});
        return items.isEmpty() ? null : items.get(0);
    }

    /** The row with this server id, or null. */
    public T getItemByRemoteId(long remoteId) {
        List<T> items = query(SyncableModel.Column.ID_ON_SERVER + " = ?", new String[]{String.valueOf(remoteId)});
        return items.isEmpty() ? null : items.get(0);
    }

    public List<T> getItemList() {
        return query(null, null);
    }

    /** Rows matching a caller's where clause (SQL as the caller gives it). */
    public List<T> getItemList(String where) {
        return query(where, null);
    }

    public List<T> getItemListWhichNotDeleted() {
        return query(NOT_DELETED, null);
    }

    public int getItemsCountWhichNotDeleted() {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + table + " WHERE " + NOT_DELETED, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Stores a new row and returns its local id, which is also set on the model. */
    public long insertItem(T item) {
        ContentValues values = item.toContentValues();
        values.remove(SyncableModel.Column.LOCAL_ID);
        long id = helper.getWritableDatabase().insertOrThrow(table, null, values);
        item.setIdInDatabase(id);
        return id;
    }

    /** Rewrites the stored row with the model's local id; returns the number of rows changed. */
    public int updateItem(T item) {
        ContentValues values = item.toContentValues();
        values.remove(SyncableModel.Column.LOCAL_ID);
        return helper.getWritableDatabase().update(table, values, SyncableModel.Column.LOCAL_ID + " = ?",
                new String[]{String.valueOf(item.getIdInDatabase())});
    }

    /** Removes the row for good (after the server has confirmed a deletion, or for local rows). */
    public int removeItemByLocalId(long localId) {
        return helper.getWritableDatabase().delete(table, SyncableModel.Column.LOCAL_ID + " = ?",
                new String[]{String.valueOf(localId)});
    }

    /** Sets the update-failed flag of every row of the table. */
    public void markTableAsUpdateFailed(boolean failed) {
        ContentValues values = new ContentValues();
        values.put(SyncableModel.Column.UPDATE_FAILED, failed);
        helper.getWritableDatabase().update(table, values, null, null);
    }

    protected List<T> query(String where, String[] args) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<T> items = new ArrayList<>();
        Cursor cursor = db.query(table, null, where, args, null, null, SyncableModel.Column.LOCAL_ID);
        try {
            while (cursor.moveToNext()) {
                items.add(fromValues(DatabaseHelper.rowValues(cursor)));
            }
        } finally {
            cursor.close();
        }
        return items;
    }
}
