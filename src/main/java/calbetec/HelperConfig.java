package calbetec;

import android.content.Context;
import android.database.DatabaseErrorHandler;

/**
 * How to open a database: its file name (null for an in-memory one), whether the file goes in the
 * no-backup directory, write-ahead logging, and what to do when the file is corrupt.
 */
public final class HelperConfig {
    public final Context context;
    public final String name;
    public final boolean useNoBackupDir;
    public final boolean writeAheadLogging;
    public final DatabaseErrorHandler errorHandler;

    public HelperConfig(Context context, String name, boolean useNoBackupDir, boolean writeAheadLogging,
                        DatabaseErrorHandler errorHandler) {
        this.context = context;
        this.name = name;
        this.useNoBackupDir = useNoBackupDir;
        this.writeAheadLogging = writeAheadLogging;
        this.errorHandler = errorHandler;
    }
}
