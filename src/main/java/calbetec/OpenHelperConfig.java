package calbetec;

import android.content.Context;

/**
 * What a database helper is made from: the context, the database name (null for an in-memory
 * database), the callback, and whether the file is kept out of backups.
 */
public final class OpenHelperConfig {
    public final Object context;
    public final Object name;
    public final Object callback;
    public final boolean noBackup;

    public OpenHelperConfig(Context context, String name, OpenHelperCallback callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
    }
}
