/*
 * Declares the app's Room database as an abstract class whose abstract accessors each return one
 * DAO, and holds a process-wide instance built lazily by getInstance.
 */
package com.server.auditor.ssh.client.room

import android.content.Context
import androidx.room.Room
import app.melsalia.db.DeviceBoundKeyDao
import app.melsalia.db.MelsaLiaDao
import app.storage.ConnectionDao
import app.storage.SessionLogDao
import app.storage.SyncDao
import app.storage.TeamDao
import app.storage.VaultDao

/**
 * The app's Room database (file "termius_room.db"): last connections, session logs, vaults, vault
 * logs settings, the team's devices and the ssh_id row. One instance per process.
 */
abstract class AppDatabase : androidx.room.c0_2() {

    abstract fun lorreRexDao(): SyncDao

    abstract fun sessionLogDao(): SessionLogDao

    abstract fun vaultLogsSettingsDao(): ConnectionDao

    abstract fun vaultDao(): VaultDao

    abstract fun teamDao(): TeamDao

    abstract fun melsaLiaDao(): MelsaLiaDao

    abstract fun deviceBoundKeyDao(): DeviceBoundKeyDao

    companion object {
        private const val DATABASE_NAME = "termius_room.db"

        /**
         * Volatile makes an instance written under the lock visible to threads that take the
         * unlocked fast path.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            instance?.let { return it }
            return synchronized(this) {
                // The second null check runs under the lock, so if two threads race past the fast
                // path only the first one builds the database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DATABASE_NAME
                ).build().also { instance = it }
            }
        }
    }
}
