package com.syledor.callerid.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syledor.callerid.db.dao.ReminderDao;

/**
 * Room database of the caller-ID part (the caller reminders), file "call_end_db". Its
 * implementation {@link CallEndDB_Impl} is written by hand in Room's generated form; this class
 * carries no @Database annotation so the processor does not generate a second one.
 */
public abstract class CallEndDB extends RoomDatabase {
    public static final String DATABASE_NAME = "call_end_db";

    private static volatile CallEndDB instance;
    private static Context instanceContext;

    public abstract ReminderDao reminderDao();

    /** The database of this application, opened on first use. */
    public static CallEndDB getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        CallEndDB db = instance;
        if (db != null && instanceContext == appContext) {
            return db;
        }
        synchronized (CallEndDB.class) {
            if (instance == null || instanceContext != appContext) {
                instance = Room.databaseBuilder(appContext, CallEndDB.class, DATABASE_NAME).build();
                instanceContext = appContext;
            }
            return instance;
        }
    }
}
