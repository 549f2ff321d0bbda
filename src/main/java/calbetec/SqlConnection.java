package calbetec;

import android.database.Cursor;

/**
 * An open connection to a database that runs one query at a time.
 */
public interface SqlConnection {
    /** Runs sql with its ? placeholders bound to bindArgs in order; the caller closes the cursor. */
    Cursor query(String sql, Object[] bindArgs);

    /** Whether a transaction is open on this connection. */
    boolean inTransaction();
}
