package calbetec;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens a database with the platform's helper. With noBackup the file lives in the app's
 * no-backup folder.
 */
public final class FrameworkOpenHelper implements Sizer {
    public final String name;
    private final SQLiteOpenHelper helper;

    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean noBackup) {
        String path = name;
        if (name != null && noBackup) {
            path = new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
        }
        this.name = name;
        this.helper = new SQLiteOpenHelper(context, path, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(db);
            }
        };
    }

    public String getDatabaseName() {
        return this.name;
    }

    public SQLiteDatabase getWritableDatabase() {
        return this.helper.getWritableDatabase();
    }

    public SQLiteDatabase getReadableDatabase() {
        return this.helper.getReadableDatabase();
    }

    public void close() {
        this.helper.close();
    }
}
