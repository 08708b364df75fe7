package com.server.auditor.ssh.client.room

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The statement runner of the hand-written DAOs: binds the values as parameters, runs the SQL on a
 * Room connection and maps the rows.
 */
object RoomSql {

    /** Binds args to positions 1..n: null, numbers, booleans (1/0), enums (by name) and text. */
    @JvmStatic
    fun bind(statement: SQLiteStatement, args: Array<out Any?>) {
        args.forEachIndexed { i, arg ->
            val index = i + 1
            when (arg) {
                null -> statement.bindNull(index)
                is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                is Number -> statement.bindLong(index, arg.toLong())
                is Enum<*> -> statement.bindText(index, arg.name)
                else -> statement.bindText(index, arg.toString())
            }
        }
    }

    /** "?,?,?" for the values (at least one "?", so an empty list matches nothing). */
    @JvmStatic
    fun placeholders(values: Collection<*>): String = List(maxOf(values.size, 1)) { "?" }.joinToString(",")

    private fun <R> readRows(connection: SQLiteConnection, sql: String, args: Array<out Any?>, mapper: (SQLiteStatement) -> R): List<R> =
        connection.prepare(sql).use { statement ->
            bind(statement, args)
            val rows = ArrayList<R>()
            while (statement.step()) rows.add(mapper(statement))
            rows
        }

    private fun isInsert(sql: String) = sql.trimStart().startsWith("INSERT", ignoreCase = true)

    /** Gives the new row id for an INSERT, else the number of changed rows. */
    private fun write(connection: SQLiteConnection, sql: String, args: Array<out Any?>): Long {
        connection.prepare(sql).use { statement ->
            bind(statement, args)
            statement.step()
        }
        return connection.prepare("SELECT changes(), last_insert_rowid()").use {
            it.step()
            if (isInsert(sql)) it.getLong(1) else it.getLong(0)
        }
    }

    suspend fun <R> query(db: RoomDatabase, sql: String, args: Array<out Any?>, mapper: (SQLiteStatement) -> R): List<R> =
        performSuspending(db, true, false) { readRows(it, sql, args, mapper) }

    suspend fun <R> queryOne(db: RoomDatabase, sql: String, args: Array<out Any?>, mapper: (SQLiteStatement) -> R): R? =
        query(db, sql, args, mapper).firstOrNull()

    /** Runs one write; the new row id (Long) for an INSERT, else the number of changed rows (Int). */
    suspend fun execute(db: RoomDatabase, sql: String, args: Array<out Any?>): Any =
        performSuspending(db, false, true) {
            val result = write(it, sql, args)
            if (isInsert(sql)) result else result.toInt()
        }

    /** Runs the same write once per item, in one transaction. */
    suspend fun <T> executeEach(db: RoomDatabase, sql: String, items: List<T>, args: (T) -> Array<out Any?>) {
        performSuspending(db, false, true) { connection -> items.forEach { write(connection, sql, args(it)) } }
    }

    /** The query's mapped rows, again each time one of the tables changes. */
    fun <R> observe(db: RoomDatabase, tables: Array<String>, sql: String, args: Array<out Any?>, mapper: (SQLiteStatement) -> R): Flow<List<R>> =
        createFlow(db, false, tables) { readRows(it, sql, args, mapper) }
}
