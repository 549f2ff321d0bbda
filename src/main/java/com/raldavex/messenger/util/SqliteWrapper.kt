/*
 * Wraps content resolver query, delete and update so that a SQLiteException is logged through
 * logger and becomes a sentinel result: null from query, -1 from delete and update. Other
 * exception types still reach the caller. The methods share no state, so they can be called in any
 * order.
 */
package com.raldavex.messenger.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.Uri
import calbetec.Log2.logger

object SqliteWrapper {
    fun query(
        context: Context,
        uri: Uri, projection: Array<String?>? = null,
        selection: String? = null, selectionArgs: Array<String>? = null, sortOrder: String? = null,
        logError: Boolean = true
    ): Cursor? {
        try {
            return context.contentResolver.query(
                uri, projection, selection,
                selectionArgs, sortOrder
            )
        } catch (e: SQLiteException) {
            // logError only silences the log; the null result is returned either way, so callers
            // must also expect null here.
            if (logError) {
                logger.e(e)
            }
            return null
        }
    }

    // Deletes the rows at uri; gives how many, or -1 when the resolver throws SQLiteException
    @JvmStatic
    fun delete(context: Context, resolver: ContentResolver, uri: Uri): Int {
        try {
            return resolver.delete(uri, null, null)
        } catch (e: SQLiteException) {
            logger.e(e)
            return -1
        }
    }

    // Updates the rows at uri; gives how many, or -1 when the resolver throws SQLiteException
    @JvmStatic
    fun update(context: Context, resolver: ContentResolver, uri: Uri, values: ContentValues, where: String?): Int {
        try {
            return resolver.update(uri, values, where, null)
        } catch (e: SQLiteException) {
            logger.e(e)
            return -1
        }
    }
}
