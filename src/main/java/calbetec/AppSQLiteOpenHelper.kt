package calbetec

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Opens the database file with the given name and hands its lifecycle to the callback. */
class AppSQLiteOpenHelper(
    context: Context,
    name: String?,
    private val callback: SchemaCallback,
    errorHandler: DatabaseErrorHandler?,
) : SQLiteOpenHelper(context, name, null, 1, errorHandler) {

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(db)

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(db, oldVersion, newVersion)
}
