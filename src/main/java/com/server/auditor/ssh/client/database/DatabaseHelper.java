/*
 * Creates the on-device SQLite vault through SQLiteOpenHelper and offers two helpers built on the
 * same table list. CREATE_TABLES drives onCreate, which runs each statement when the file is first
 * created. It also drives clearAllTables, which pulls each table name back out of its statement
 * and empties that table. rowValues copies the cursor's current row into ContentValues, and the
 * adapters' shared query uses it to build each model.
 */
package com.server.auditor.ssh.client.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The vault database on the device: one table per kind of vault record, each with the sync
 * bookkeeping columns (local id, server id, update time, status, encrypting key, vault, shared,
 * update-failed) before its own columns.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "vault.db";
    /**
     * onCreate runs only for a new file, so an edit to CREATE_TABLES does not change a database
     * that already exists; SQLiteOpenHelper calls onUpgrade only when the stored version is lower
     * than this.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * Prepended to every table, so the adapters can read and write the same bookkeeping columns on
     * any table. AUTOINCREMENT keeps local ids from being reused after deletes, and status falls
     * back to 1 when an insert leaves it out.
     */
    private static final String COMMON = "_id INTEGER PRIMARY KEY AUTOINCREMENT, id_on_server INTEGER, updated_at TEXT, status INTEGER NOT NULL DEFAULT 1, encrypted_with INTEGER, vault_key_id INTEGER, shared INTEGER NOT NULL DEFAULT 0, update_failed INTEGER NOT NULL DEFAULT 0";

    /**
     * Each entry must start with "CREATE TABLE " and have a space before its opening parenthesis,
     * because clearAllTables cuts the table name out of that text.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE hosts (" + COMMON + ", title TEXT, address TEXT, group_id INTEGER, os_name TEXT, credentials_mode TEXT, ssh_config_id INTEGER, telnet_config_id INTEGER, local_config_id INTEGER)",
            "CREATE TABLE host_groups (" + COMMON + ", title TEXT, parent_group_id INTEGER, ssh_config_id INTEGER, telnet_config_id INTEGER, credentials_mode TEXT)",
            "CREATE TABLE tags (" + COMMON + ", title TEXT)",
            "CREATE TABLE tag_hosts (" + COMMON + ", tag_id INTEGER, host_id INTEGER)",
            "CREATE TABLE ssh_keys (" + COMMON + ", label TEXT, passphrase TEXT, private_key TEXT, public_key TEXT, biometric_alias TEXT, datetime TEXT)",
            "CREATE TABLE ssh_certificates (" + COMMON + ", ssh_key_id INTEGER, certificate TEXT)",
            "CREATE TABLE multi_keys (" + COMMON + ", name TEXT, username TEXT, type TEXT)",
            "CREATE TABLE identities (" + COMMON + ", title TEXT, username TEXT, password TEXT, ssh_key_id INTEGER, is_visible INTEGER, melsa_lia_mode TEXT)",
            "CREATE TABLE snippet_packages (" + COMMON + ", label TEXT)",
            "CREATE TABLE snippets (" + COMMON + ", title TEXT, expression TEXT, close_after_run INTEGER, package_id INTEGER, script_structure TEXT)",
            "CREATE TABLE snippet_hosts (" + COMMON + ", snippet_id INTEGER, host_id INTEGER)",
            "CREATE TABLE known_hosts (" + COMMON + ", hostname TEXT, public_key TEXT)",
            "CREATE TABLE pf_rules (" + COMMON + ", type TEXT, label TEXT, host_id INTEGER, local_port INTEGER, bound_address TEXT, remote_host TEXT, remote_port INTEGER)",
            "CREATE TABLE proxies (" + COMMON + ", type TEXT, host TEXT, port INTEGER, identity_id INTEGER)",
            "CREATE TABLE chain_hosts (" + COMMON + ", ssh_config_id INTEGER, host_ids TEXT)",
            "CREATE TABLE ssh_configs (" + COMMON + ", port INTEGER, charset TEXT, color_scheme TEXT, use_mosh INTEGER, mosh_server_command TEXT, proxy_id INTEGER, startup_snippet_id INTEGER)",
            "CREATE TABLE telnet_configs (" + COMMON + ", port INTEGER, charset TEXT, color_scheme TEXT)",
            "CREATE TABLE local_configs (" + COMMON + ", shell TEXT)",
            "CREATE TABLE ssh_config_identities (" + COMMON + ", ssh_config_id INTEGER, identity_id INTEGER)",
            "CREATE TABLE telnet_config_identities (" + COMMON + ", telnet_config_id INTEGER, identity_id INTEGER)",
            "CREATE TABLE shared_ssh_config_identities (" + COMMON + ", ssh_config_id INTEGER, identity_id INTEGER)",
            "CREATE TABLE shared_telnet_config_identities (" + COMMON + ", telnet_config_id INTEGER, identity_id INTEGER)",
            "CREATE TABLE completions (" + COMMON + ", command TEXT)",
    };

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs inside the transaction SQLiteOpenHelper opens for creation, so a failing statement
        // leaves no half-built schema.
        for (String statement : CREATE_TABLES) {
            db.execSQL(statement);
        }
    }

    /** Deletes every row of the vault's tables (signing out without keeping the local data). */
    public void clearAllTables() {
        SQLiteDatabase db = getWritableDatabase();
        // All tables share one transaction: if any delete throws, endTransaction runs without
        // setTransactionSuccessful and every table keeps its rows.
        db.beginTransaction();
        try {
            for (String statement : CREATE_TABLES) {
                // Example: for "CREATE TABLE hosts (" this takes the text from index 13 up to the
                // first " (", which is "hosts".
                String table = statement.substring("CREATE TABLE ".length(), statement.indexOf(" ("));
                // A null where clause deletes every row; SQLite keeps the AUTOINCREMENT counters,
                // so later inserts continue past the old local ids.
                db.delete(table, null, null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The values of the cursor's current row, each under its column's own type. */
    public static ContentValues rowValues(Cursor cursor) {
        // Reads only the row the cursor is on; the caller moves the cursor, as
        // DbAdapterAbstract.query does with moveToNext.
        ContentValues values = new ContentValues();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String column = cursor.getColumnName(i);
            // The type is chosen per stored value, not per declared column type, so one column can
            // yield a Long in one row and a String in another.
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    values.put(column, cursor.getLong(i));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    values.put(column, cursor.getDouble(i));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    values.put(column, cursor.getString(i));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    values.put(column, cursor.getBlob(i));
                    break;
                // Reached for FIELD_TYPE_NULL, so a null column still appears as a key holding a
                // null value.
                default:
                    values.putNull(column);
                    break;
            }
        }
        return values;
    }
}
