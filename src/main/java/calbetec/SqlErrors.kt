package calbetec

import android.database.sqlite.SQLiteException

/** Fails with a SQLite error of the given result code. */
fun throwSqlError(code: Int, message: String): Nothing =
    throw SQLiteException("Error code: $code, message: $message")

/** Runs one statement on the pooled connection. */
fun execSql(sql: String, connection: PooledConnection) {
    connection.delegate.query(sql, arrayOf()).use { it.moveToFirst() }
}
